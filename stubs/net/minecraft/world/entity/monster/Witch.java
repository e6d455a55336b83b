// Stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;

public class Witch extends Raider {
  public Witch(EntityType<? extends Witch> type, Level level) { super(type, level); }

  public static AttributeSupplier.Builder createAttributes() {
    return createMonsterAttributes().add(Attributes.MAX_HEALTH, 26.0).add(Attributes.MOVEMENT_SPEED, 0.25);
  }

  @Override public void applyRaidBuffs(ServerLevel level, int wave, boolean unused) {}
  @Override public SoundEvent getCelebrateSound() { return SoundEvents.WITCH_CELEBRATE; }
}
