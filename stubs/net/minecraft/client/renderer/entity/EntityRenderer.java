package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.resources.model.sprite.SpriteId;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;

/** Stand-in for the game's renderer: gives the flames it would draw. */
public class EntityRenderer {

    public String render(Entity entity) {
        EntityRenderState state = new EntityRenderState();
        extractRenderState(entity, state, 1);
        return state.displayFireAnimation ? renderFlame(state) : null;
    }

    public void extractRenderState(Entity entity, EntityRenderState state, float partialTick) {
        state.displayFireAnimation = entity.getRemainingFireTicks() > 0;
    }

    /**
     * Returns the two sprite names rather than drawing the flame quads as the game does.
     */
    private String renderFlame(EntityRenderState state) {
        SpriteId fire0 = Sheets.BLOCKS_MAPPER.apply(new Identifier("minecraft", "fire_0"));
        SpriteId fire1 = Sheets.BLOCKS_MAPPER.apply(new Identifier("minecraft", "fire_1"));
        return fire0.texture() + " " + fire1.texture();
    }
}
