// Stand-in.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.world.entity.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
  protected final Class<T> targetType;
  protected final int randomInterval;
  private final Predicate<LivingEntity> selector;
  protected LivingEntity target;

  public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this(mob, targetType, 10, mustSee, false, null); }

  /**
   * mustReach is ignored and mustSee only stored: no line-of-sight check is made, unlike vanilla's
   * targeting conditions.
   */
  public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
    super(mob, mustSee);
    this.targetType = targetType;
    this.randomInterval = randomInterval;
    this.selector = selector;
    setFlags(EnumSet.of(Flag.TARGET));
  }

  @Override public boolean canUse() {
    if (randomInterval > 0 && mob.getRandom().nextInt(randomInterval) != 0) return false;
    double range = getFollowDistance();
    target = mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(range, 4.0, range),
        e -> canAttack(e) && (selector == null || selector.test(e)))
        .stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
    return target != null;
  }

  @Override public void start() {
    mob.setTarget(target);
    targetMob = target;
  }
}
