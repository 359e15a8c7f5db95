package net.minecraft.world.level.block;

/** Stand-in for the game's LiquidBlock. */
public class LiquidBlock extends Block {

    public LiquidBlock(String name) { super(name); }
}
