package net.minecraft.client.main;

import net.fabricmc.loader.Loader;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import renmevia.burnbysoulfire.IEntity;

/** Stand-in for the game's client: burns a player in the blocks named and draws it. */
public class Main {

    /**
     * Unlike the game's Main, which launches the client, this reads its arguments as block names
     * stacked upward from the origin.
     */
    public static void main(String[] args) throws Exception {
        Loader.startMods();
        Entity player = burn(true, args);
        System.out.println("fire type: " + ((IEntity) player).fireType() + "\nflames: " + new EntityRenderer().render(player));
    }

    public static Entity burn(boolean clientSide, String... blocks) {
        Level level = new Level(clientSide);
        for (int y = 0; y < blocks.length; y++)
            level.setBlock(new BlockPos(0, y, 0), new BlockState(blocks[y].endsWith("fire") ? new BaseFireBlock(blocks[y]) : blocks[y].matches(".*(water|lava)") ? new LiquidBlock(blocks[y]) : new Block(blocks[y])));
        Entity player = new Entity(level, new Vec3(0.5, 0, 0.5));
        player.setRemainingFireTicks(100);
        return player;
    }
}
