/*
 * Gives every entity render state a field holding an entity, which is read and written through
 * IEntityRenderState; the field stays null until setEntity is called.
 */
package renmevia.burnbysoulfire.mixin;

import renmevia.burnbysoulfire.IEntityRenderState;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(EntityRenderState.class)
public class EntityRenderStateMixin implements IEntityRenderState
{
    public Entity entity;

    @Override
    public Entity getEntity() {
        return entity;
    }

    @Override
    public void setEntity(Entity entity) {
        this.entity = entity;
    }
}
