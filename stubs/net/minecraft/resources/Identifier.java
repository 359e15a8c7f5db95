package net.minecraft.resources;

/** Stand-in for the game's Identifier. */
public record Identifier(String namespace, String path) {

    @Override
    public String toString() { return namespace + ":" + path; }
}
