package net.minecraft.client.renderer;

import java.util.function.Function;
import net.minecraft.client.resources.model.sprite.SpriteId;
import net.minecraft.resources.Identifier;

/** Stand-in for the game's Sheets. */
public class Sheets {

    public static final Function<Identifier, SpriteId> BLOCKS_MAPPER = id -> new SpriteId(new Identifier(id.namespace(), "block/" + id.path()));
}
