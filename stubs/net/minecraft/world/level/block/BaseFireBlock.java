package net.minecraft.world.level.block;

/** Stand-in for the game's BaseFireBlock. */
public class BaseFireBlock extends Block {

    public BaseFireBlock(String name) { super(name); }
}
