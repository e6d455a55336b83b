// Stand-in.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.level.Level;

public class IronGolem extends PathfinderMob {
  public IronGolem(EntityType<? extends IronGolem> type, Level level) { super(type, level); }

  /**
   * Only a melee goal; vanilla's golem also wanders and picks hostile targets.
   */
  @Override protected void registerGoals() { goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.0, true)); }

  public static AttributeSupplier.Builder createAttributes() {
    return createMobAttributes().add(Attributes.MAX_HEALTH, 100.0).add(Attributes.MOVEMENT_SPEED, 0.25)
        .add(Attributes.KNOCKBACK_RESISTANCE, 1.0).add(Attributes.ATTACK_DAMAGE, 15.0);
  }
}
