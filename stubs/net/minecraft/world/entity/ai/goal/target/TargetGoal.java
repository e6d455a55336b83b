// Stand-in.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
  protected final Mob mob;
  protected final boolean mustSee;
  protected LivingEntity targetMob;

  public TargetGoal(Mob mob, boolean mustSee) {
    this.mob = mob;
    this.mustSee = mustSee;
  }

  /**
   * Vanilla also drops a target unseen for too long when mustSee is set; this stub never does.
   */
  @Override public boolean canContinueToUse() {
    LivingEntity target = mob.getTarget() != null ? mob.getTarget() : targetMob;
    if (!canAttack(target)) return false;
    double range = getFollowDistance();
    if (mob.distanceToSqr(target) > range * range) return false;
    mob.setTarget(target);
    return true;
  }

  protected double getFollowDistance() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }

  protected boolean canAttack(LivingEntity target) {
    return target != null && target != mob && target.isAlive() && !mob.isAlliedTo(target);
  }

  @Override public void stop() {
    mob.setTarget(null);
    targetMob = null;
  }
}
