// Stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.*;

public abstract class AbstractIllager extends Raider {
  protected AbstractIllager(EntityType<? extends AbstractIllager> type, Level level) { super(type, level); }

  @Override
  public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData spawnGroupData) {
    populateDefaultEquipmentSlots(level.getRandom(), difficulty);
    return super.finalizeSpawn(level, difficulty, spawnType, spawnGroupData);
  }
}
