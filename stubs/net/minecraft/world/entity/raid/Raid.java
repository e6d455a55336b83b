// Stand-in.
package net.minecraft.world.entity.raid;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.common.asm.enumextension.IExtensibleEnum;

// Waves come one after another with no countdown: the next when no raider of the last is alive, 7 as on hard
// (one more with an omen above 1); wave n spawns spawnsPerWave[n - 1] of each type. With no villager left
// within 64 blocks the raid is lost and its raiders celebrate.
public class Raid {
  private final int id;
  private final ServerLevel level;
  private final BlockPos center;
  private final Set<Raider> raiders = new HashSet<>();
  private int raidOmenLevel = 1;
  private int groupsSpawned;
  private boolean lost;

  public Raid(int id, ServerLevel level, BlockPos center) {
    this.id = id;
    this.level = level;
    this.center = center;
  }

  public int getId() { return id; }
  public BlockPos getCenter() { return center; }
  public int getRaidOmenLevel() { return raidOmenLevel; }
  public void setRaidOmenLevel(int raidOmenLevel) { this.raidOmenLevel = raidOmenLevel; }
  /**
   * Only a loss ends a raid here, so it stays active after its last wave is beaten; vanilla also
   * ends a raid on victory or when it is stopped.
   */
  public boolean isActive() { return !lost; }
  public Set<Raider> getAllRaiders() { return raiders; }

  public void tick() {
    if (lost) return;
    raiders.removeIf(r -> !r.isAlive());
    AABB village = new AABB(center.getX(), center.getY(), center.getZ(), center.getX() + 1, center.getY() + 1, center.getZ() + 1).inflate(64.0);
    if (level.getEntitiesOfClass(Villager.class, village, Villager::isAlive).isEmpty()) {
      lost = true;
      raiders.forEach(r -> r.setCelebrating(true));
    } else if (raiders.isEmpty() && groupsSpawned < 7 + (raidOmenLevel > 1 ? 1 : 0)) {
      int wave = ++groupsSpawned;
      for (RaiderType type : RaiderType.values()) {
        int count = wave <= type.spawnsPerWave.length ? type.spawnsPerWave[wave - 1] : 0;
        for (int i = 0; i < count; i++) {
          Raider raider = type.entityTypeSupplier.get().create(level);
          if (raider != null) joinRaid(wave, raider, center, false);
        }
      }
    }
  }

  public void joinRaid(int wave, Raider raider, BlockPos pos, boolean isRecruited) {
    raider.setCurrentRaid(this);
    raider.setWave(wave);
    raider.setCanJoinRaid(true);
    raider.moveTo(pos, 0.0F, 0.0F);
    raider.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), MobSpawnType.EVENT, null);
    raider.applyRaidBuffs(level, wave, false);
    if (level.addFreshEntity(raider)) raiders.add(raider);
  }

  /**
   * Only two raider types here; vanilla also sends evokers, witches and ravagers.
   */
  public enum RaiderType implements IExtensibleEnum {
    VINDICATOR(() -> EntityType.VINDICATOR, new int[]{0, 0, 2, 0, 1, 4, 2, 5}),
    PILLAGER(() -> EntityType.PILLAGER, new int[]{0, 4, 3, 3, 4, 4, 4, 2});

    final Supplier<EntityType<? extends Raider>> entityTypeSupplier;
    final int[] spawnsPerWave;

    RaiderType(Supplier<EntityType<? extends Raider>> entityTypeSupplier, int[] spawnsPerWave) {
      this.entityTypeSupplier = entityTypeSupplier;
      this.spawnsPerWave = spawnsPerWave;
    }
  }
}
