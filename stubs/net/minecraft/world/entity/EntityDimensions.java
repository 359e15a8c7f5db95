/*
 * Stores double sizes, where the game stores floats.
 */
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** Stand-in for the game's EntityDimensions. */
public record EntityDimensions(double width, double height) {

    public AABB makeBoundingBox(Vec3 pos) {
        double r = width / 2;
        return new AABB(pos.x() - r, pos.y(), pos.z() - r, pos.x() + r, pos.y() + height, pos.z() + r);
    }
}
