// Stand-in.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
  private int timestamp;

  /**
   * The classes to ignore are dropped here; the game skips attackers of those types.
   */
  public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
    super(mob, true);
    setFlags(EnumSet.of(Flag.TARGET));
  }

  @Override public boolean canUse() { return mob.getLastHurtByMobTimestamp() != timestamp && canAttack(mob.getLastHurtByMob()); }

  @Override public void start() {
    mob.setTarget(mob.getLastHurtByMob());
    targetMob = mob.getTarget();
    timestamp = mob.getLastHurtByMobTimestamp();
  }
}
