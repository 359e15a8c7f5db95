/*
 * Adds a fire type field to every Entity and updates it on the client each time
 * setRemainingFireTicks returns. The update scans the block states inside the entity's current
 * bounding box. A fire block sets the type to its configured id from ModSetup, or 0 if it is not
 * listed, and a liquid block resets it to 0. Blocks are visited in turn, so the last matching
 * block found decides the value.
 */
package renmevia.burnbysoulfire.mixin;

import renmevia.burnbysoulfire.FlameData;
import renmevia.burnbysoulfire.IEntity;
import renmevia.burnbysoulfire.ModSetup;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.phys.AABB;

import org.apache.commons.lang3.StringUtils;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Entity.class)
public class EntityMixin implements IEntity
{

    /**
     * 0 means no configured fire; positive values are ids assigned in ModSetup.
     */
    public int fireType;

    @Override
    public int fireType() {
        return fireType;
    }

    @Override
    public void fireType(int type) {
        fireType = type;
    }

    @Inject(at = @At("RETURN"), method = "setRemainingFireTicks")
    public void setRemainingFireTicks(int ticks, CallbackInfo ci)
    {
        // This mixin cast is needed because, at runtime, this object is the Entity itself.
        Entity entity = (Entity)(Object)this;

        if (entity.level().isClientSide())
        {
            // With nothing configured, the field is never changed.
            if (ModSetup.fire0BlockMaterialList == null || ModSetup.fire0BlockMaterialList.isEmpty()) return;

            // The box is rebuilt from the current pose and position, so it covers the blocks the
            // entity overlaps at this moment.
            AABB aabb = entity.getDimensions(entity.getPose()).makeBoundingBox(entity.position());

            entity.level().getBlockStates(aabb).forEach(blockState -> {
                Block block = blockState.getBlock();

                if (block != null)
                {
                    if (block instanceof BaseFireBlock)
                    {
                        // Block.toString() has the form Block{namespace:path}
                        String blockRegistryName = block.toString();

                        int fireType = 0;

                        // A name without this form leaves the field unchanged. Otherwise, for
                        // example, Block{minecraft:soul_fire} gives the key minecraft:soul_fire,
                        // which maps to its id, or to 0 if it is not listed.
                        if (blockRegistryName.contains("Block{") && blockRegistryName.contains("}"))
                        {
                            blockRegistryName = StringUtils.substringBetween(blockRegistryName, "Block{", "}");

                            if (ModSetup.fire0BlockMaterialList.containsKey(blockRegistryName))
                            {
                                FlameData data = ModSetup.fire0BlockMaterialList.get(blockRegistryName);

                                if (data != null)
                                {
                                    fireType = data.id;
                                }
                            }

                            fireType(fireType);
                        }
                    } else if (block instanceof LiquidBlock)
                        fireType(0);
                }
            });
        }
    }

}
