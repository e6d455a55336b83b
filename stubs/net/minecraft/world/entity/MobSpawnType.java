// Stand-in.
package net.minecraft.world.entity;

/**
 * Fewer values than the game's enum.
 */
public enum MobSpawnType {
  NATURAL, STRUCTURE, EVENT, SPAWN_EGG, PATROL
}
