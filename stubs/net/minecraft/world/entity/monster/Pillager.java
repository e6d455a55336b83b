// Stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Pillager extends AbstractIllager {
  public Pillager(EntityType<? extends Pillager> type, Level level) { super(type, level); }

  public static AttributeSupplier.Builder createAttributes() {
    return createMonsterAttributes().add(Attributes.MOVEMENT_SPEED, 0.35).add(Attributes.MAX_HEALTH, 24.0)
        .add(Attributes.ATTACK_DAMAGE, 5.0).add(Attributes.FOLLOW_RANGE, 32.0);
  }

  /**
   * Always false here; vanilla reports whether it is drawing its crossbow.
   */
  public boolean isChargingCrossbow() { return false; }

  @Override protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
    setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.CROSSBOW));
  }

  /**
   * Does nothing here; vanilla may enchant its crossbow.
   */
  @Override public void applyRaidBuffs(ServerLevel level, int wave, boolean unused) {}
  @Override public SoundEvent getCelebrateSound() { return SoundEvents.PILLAGER_CELEBRATE; }
}
