package net.minecraft.client.resources.model.sprite;

import net.minecraft.resources.Identifier;

/** Stand-in for the game's SpriteId. */
public record SpriteId(Identifier texture) {}
