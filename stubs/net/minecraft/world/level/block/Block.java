package net.minecraft.world.level.block;

/** Stand-in for the game's Block. */
public class Block {

    private final String name;

    public Block(String name) { this.name = name; }

    @Override
    public String toString() { return "Block{" + name + "}"; }
}
