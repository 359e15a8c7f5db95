/*
 * Replaces the two flame sprites drawn on a burning entity with the sprites of that entity's fire
 * type. At the end of extractRenderState, the entity is kept on the render state through
 * IEntityRenderState. When renderFlame stores its first and second sprite locals, fire0 and fire1
 * hand them to flame. flame reads the fire type from the kept entity and picks from the matching
 * material map.
 */
package renmevia.burnbysoulfire.mixin;

import renmevia.burnbysoulfire.FlameData;
import renmevia.burnbysoulfire.IEntity;
import renmevia.burnbysoulfire.IEntityRenderState;
import renmevia.burnbysoulfire.ModSetup;

import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.resources.model.sprite.SpriteId;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Draws a burning entity with the flames of its fire type. */
@Mixin(EntityRenderer.class)
public class EntityRendererMixin
{
    @Inject(at = @At("TAIL"), method = "extractRenderState")
    public void extractRenderState(Entity entity, EntityRenderState state, float partialTick, CallbackInfo ci) {
        ((IEntityRenderState) state).setEntity(entity);
    }

    @ModifyVariable(at = @At("STORE"), method = "renderFlame", ordinal = 0)
    public SpriteId fire0(SpriteId sprite, EntityRenderState state) {
        return flame(ModSetup.fire0BlockMaterialList, sprite, state);
    }

    @ModifyVariable(at = @At("STORE"), method = "renderFlame", ordinal = 1)
    public SpriteId fire1(SpriteId sprite, EntityRenderState state) {
        return flame(ModSetup.fire1BlockMaterialList, sprite, state);
    }

    private static SpriteId flame(Map<String, FlameData> materialList, SpriteId sprite, EntityRenderState state) {
        int fireType = ((IEntity) ((IEntityRenderState) state).getEntity()).fireType();
        // Type 0 keeps the sprite the renderer chose. Any other type maps to its block ID and then
        // to that block's FlameData, so in the test setup type 1 leads to minecraft:soul_fire.
        return fireType == 0 ? sprite : materialList.get(ModSetup.fireBlockIDList.get(fireType)).material;
    }
}
