/*
 * Gets and sets the entity attached to a render state.
 */
package renmevia.burnbysoulfire;

import net.minecraft.world.entity.Entity;

public interface IEntityRenderState {

    public Entity getEntity();

    public void setEntity(Entity entity);
}
