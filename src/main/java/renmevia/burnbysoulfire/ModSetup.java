/*
 * Parses the configured fire block list once at mod start and fills three static maps that the
 * rest of the mod reads. Each entry, such as "soul_fire" or "mymod:blue_fire", is turned into a
 * namespace:path key, with minecraft as the default namespace. For each entry, two block-atlas
 * sprite ids are built from the path plus "_0" and "_1", and a numeric id is assigned starting at
 * 1. The maps are empty until onInitialize has run.
 */
package renmevia.burnbysoulfire;

import renmevia.burnbysoulfire.config.ModConfigs;
import renmevia.libs.helper.ModResourceLocation;

import java.util.HashMap;

import net.fabricmc.api.ModInitializer;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.resources.model.sprite.SpriteId;

import org.apache.commons.lang3.StringUtils;

public final class ModSetup implements ModInitializer
    {
        public static final String MODID = "burnbysoulfire";

        /**
         * Maps each id back to its namespaced key, with ids 1, 2, 3 in config order; a repeated
         * entry gets a second id, and the two material maps keep the later one.
         */
        public static final HashMap<Integer, String> fireBlockIDList = new HashMap<>();

        /**
         * Keyed by namespaced name; each FlameData holds the "_0" sprite.
         */
        public static final HashMap<String, FlameData> fire0BlockMaterialList = new HashMap<>();

        /**
         * Same keys and ids as the "_0" map, but holding the "_1" sprite.
         */
        public static final HashMap<String, FlameData> fire1BlockMaterialList = new HashMap<>();

        @Override
        public void onInitialize() {
            ModConfigs.registerConfigs();

            // A null setting leaves all three maps empty, which EntityMixin treats as nothing to
            // do.
            if (ModConfigs.FIRE_BLOCK_REGISTRY != null)
            {
                // Lowercasing and removing spaces make " Soul_Fire " and "soul_fire" produce the
                // same key.
                String fireBlockRegistry = ModConfigs.FIRE_BLOCK_REGISTRY.toLowerCase();
                int id = 1;

                if (fireBlockRegistry.contains(" "))
                    fireBlockRegistry = fireBlockRegistry.replace(" ", "");

                // With a comma the string is a list; empty pieces, for example from "a,,b", are
                // skipped and do not use up an id.
                if (fireBlockRegistry.contains(","))
                {
                    String[] fireBlockRegistryList = fireBlockRegistry.split(",");

                    for (String block : fireBlockRegistryList)
                    {
                        if (block != null && block.length() > 0)
                        {
                            String modid = "minecraft";
                            String fireBlockName = block;

                            // Only the first colon splits the entry, so "mod:x:y" gives namespace
                            // mod and path x:y.
                            if (block.contains(":"))
                            {
                                fireBlockName = StringUtils.substringAfter(block, ":");
                                modid = StringUtils.substringBefore(block, ":");
                            } else
                            {
                                // The default namespace is added so that "soul_fire" is stored as
                                // minecraft:soul_fire, the form EntityMixin reads from blocks.
                                block = modid + ":" + block;
                            }

                            // For the key minecraft:soul_fire this names minecraft:soul_fire_0 on
                            // the blocks atlas.
                            SpriteId material0 = Sheets.BLOCKS_MAPPER.apply(new ModResourceLocation(modid, fireBlockName + "_0").get());

                            fire0BlockMaterialList.put(block, new FlameData(block, material0, id));

                            SpriteId material1 = Sheets.BLOCKS_MAPPER.apply(new ModResourceLocation(modid, fireBlockName + "_1").get());

                            fire1BlockMaterialList.put(block, new FlameData(block, material1, id));

                            fireBlockIDList.put(id, block);

                            // Incremented only after a non-empty entry, so ids stay consecutive.
                            id++;
                        }
                    }
                } else if (fireBlockRegistry.length() > 0)
                {
                    // A single entry with no comma is handled like one list item and always gets
                    // id 1.
                    String modid = "minecraft";
                    String fireBlockName = fireBlockRegistry;

                    if (fireBlockRegistry.contains(":"))
                    {
                        fireBlockName = StringUtils.substringAfter(fireBlockRegistry, ":");
                        modid = StringUtils.substringBefore(fireBlockRegistry, ":");
                    } else
                    {
                        fireBlockRegistry = modid + ":" + fireBlockRegistry;
                    }

                    SpriteId material0 = Sheets.BLOCKS_MAPPER.apply(new ModResourceLocation(modid, fireBlockName + "_0").get());

                    fire0BlockMaterialList.put(fireBlockRegistry, new FlameData(fireBlockRegistry, material0, id));

                    SpriteId material1 = Sheets.BLOCKS_MAPPER.apply(new ModResourceLocation(modid, fireBlockName + "_1").get());

                    fire1BlockMaterialList.put(fireBlockRegistry, new FlameData(fireBlockRegistry, material1, id));

                    fireBlockIDList.put(id, fireBlockRegistry);
                }
            }
        }
    }
