// Stand-in.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
  public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacementType placementType, Heightmap.Types heightmap,
                      SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
    SpawnPlacements.SpawnPredicate<T> old = SpawnPlacements.getPredicate(entityType);
    if (old == null && (placementType == null || heightmap == null)) throw new IllegalStateException("New spawn placement for " + entityType + " needs a type and a heightmap");
    SpawnPlacements.SpawnPredicate<T> merged = old == null || operation == Operation.REPLACE ? predicate
        : operation == Operation.AND ? (t, l, s, p, r) -> old.test(t, l, s, p, r) && predicate.test(t, l, s, p, r)
        : (t, l, s, p, r) -> old.test(t, l, s, p, r) || predicate.test(t, l, s, p, r);
    SpawnPlacements.register(entityType, placementType != null ? placementType : SpawnPlacements.getPlacementType(entityType),
        heightmap != null ? heightmap : SpawnPlacements.getHeightmapType(entityType), merged);
  }

  public enum Operation { OR, AND, REPLACE }
}
