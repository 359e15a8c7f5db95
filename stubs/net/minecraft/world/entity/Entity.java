package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Stand-in for the game's Entity, player-sized. */
public class Entity {

    private final Level level;
    private final Vec3 position;
    private int remainingFireTicks;

    public Entity(Level level, Vec3 position) {
        this.level = level;
        this.position = position;
    }

    public Level level() { return level; }
    public Vec3 position() { return position; }
    public Pose getPose() { return Pose.STANDING; }
    /**
     * Always 0.6 by 1.8, while the game's size depends on type and pose.
     */
    public EntityDimensions getDimensions(Pose pose) { return new EntityDimensions(0.6, 1.8); }
    public int getRemainingFireTicks() { return remainingFireTicks; }
    public void setRemainingFireTicks(int ticks) { remainingFireTicks = ticks; }
}
