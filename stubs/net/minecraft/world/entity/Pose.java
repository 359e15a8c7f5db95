package net.minecraft.world.entity;

/** Stand-in for the game's Pose. */
public enum Pose { STANDING }
