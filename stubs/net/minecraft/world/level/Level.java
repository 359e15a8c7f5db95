package net.minecraft.world.level;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/** Stand-in for the game's Level. */
public class Level {

    private final boolean clientSide;
    private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();

    public Level(boolean clientSide) { this.clientSide = clientSide; }

    public boolean isClientSide() { return clientSide; }

    public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }

    public Stream<BlockState> getBlockStates(AABB box) {
        // Yields only blocks set here and never air, unlike the game's scan of the full box.
        return blocks.keySet().stream().filter(p -> box.minX() < p.x() + 1 && box.maxX() > p.x() && box.minY() < p.y() + 1 && box.maxY() > p.y() && box.minZ() < p.z() + 1 && box.maxZ() > p.z()).map(blocks::get);
    }
}
