package net.minecraft.client.renderer.entity.state;

/** Stand-in for the game's EntityRenderState. */
public class EntityRenderState {

    public boolean displayFireAnimation;
}
