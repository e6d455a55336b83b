// Stand-in: Minecraft.
package net.minecraft.world.level.pathfinder;

public enum PathType {
    WATER, LEAVES
}
