// Stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacements {
  private static final Map<EntityType<?>, Data> DATA_BY_TYPE = new HashMap<>();

  public static <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placementType, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
    // A repeated type overwrites the earlier entry here; the game rejects a duplicate
    // registration.
    DATA_BY_TYPE.put(type, new Data(heightmap, placementType, predicate));
  }

  public static SpawnPlacementType getPlacementType(EntityType<?> type) {
    Data data = DATA_BY_TYPE.get(type);
    // Null when unregistered; the game falls back to no restrictions, and to
    // MOTION_BLOCKING_NO_LEAVES for the heightmap.
    return data == null ? null : data.placement;
  }

  public static Heightmap.Types getHeightmapType(EntityType<?> type) {
    Data data = DATA_BY_TYPE.get(type);
    return data == null ? null : data.heightMap;
  }

  public static <T extends Entity> SpawnPredicate<T> getPredicate(EntityType<T> type) {
    Data data = DATA_BY_TYPE.get(type);
    @SuppressWarnings("unchecked") SpawnPredicate<T> predicate = data == null ? null : (SpawnPredicate<T>) data.predicate;
    return predicate;
  }

  public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
    SpawnPredicate<T> predicate = getPredicate(type);
    return predicate == null || predicate.test(type, level, spawnType, pos, random);
  }

  private record Data(Heightmap.Types heightMap, SpawnPlacementType placement, SpawnPredicate<?> predicate) {}

  @FunctionalInterface
  public interface SpawnPredicate<T extends Entity> {
    boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
  }
}
