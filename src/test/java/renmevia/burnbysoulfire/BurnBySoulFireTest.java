/*
 * Checks the mod end to end after Loader.startMods runs once for the class. Configured fires get
 * numbered IDs and two sprites each, a burning player's fire type follows the blocks it stands in,
 * and the renderer then gives that type's flame sprites.
 */
package renmevia.burnbysoulfire;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.fabricmc.loader.Loader;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.EntityRenderer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod's features under the loader stand-in, configured in test resources. */
class BurnBySoulFireTest {

    @BeforeAll
    static void start() throws Exception {
        Loader.startMods();
    }

    /**
     * Stacks the blocks from y 0 upward, burns a player at the bottom and reads its fire type.
     */
    static int fireType(boolean clientSide, String... blocks) {
        return ((IEntity) Main.burn(clientSide, blocks)).fireType();
    }

    @Test
    void startGivesEachListedFireAnIdAndSprites() {
        assertEquals("{1=minecraft:soul_fire, 2=mymod:blue_fire}", ModSetup.fireBlockIDList.toString());
        assertEquals("mymod:block/blue_fire_1", ModSetup.fire1BlockMaterialList.get("mymod:blue_fire").material.texture().toString());
    }

    @Test
    void fireTypeIsTheListedFireThePlayerStandsIn() {
        assertEquals(1, fireType(true, "minecraft:soul_fire"));
        // The 1.8-tall player box reaches into y 1, so it meets both blocks, and any second block
        // other than soul fire is expected to give 0.
        assertEquals(0, fireType(true, "minecraft:soul_fire", "minecraft:fire"));
        assertEquals(0, fireType(true, "minecraft:soul_fire", "minecraft:water"));
        assertEquals(0, fireType(false, "minecraft:soul_fire"));
    }

    @Test
    void flamesAreTheSpritesOfTheFireType() {
        assertEquals("minecraft:block/soul_fire_0 minecraft:block/soul_fire_1", new EntityRenderer().render(Main.burn(true, "minecraft:soul_fire")));
        assertEquals("minecraft:block/fire_0 minecraft:block/fire_1", new EntityRenderer().render(Main.burn(true, "minecraft:fire")));
    }
}
