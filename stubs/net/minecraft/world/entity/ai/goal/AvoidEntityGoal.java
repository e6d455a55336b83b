// Stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;

// flees straight away from the nearest entity of the class
public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
  protected final PathfinderMob mob;
  private final Class<T> avoidClass;
  private final float maxDist;
  private final double walkSpeedModifier;
  private final double sprintSpeedModifier;
  protected T toAvoid;

  public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
    this.mob = mob;
    this.avoidClass = avoidClass;
    this.maxDist = maxDist;
    this.walkSpeedModifier = walkSpeedModifier;
    this.sprintSpeedModifier = sprintSpeedModifier;
    setFlags(EnumSet.of(Flag.MOVE));
  }

  @Override public boolean canUse() {
    toAvoid = mob.level().getEntitiesOfClass(avoidClass, mob.getBoundingBox().inflate(maxDist, 3.0, maxDist), e -> e != mob && e.isAlive())
        .stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
    return toAvoid != null;
  }

  @Override public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }

  @Override public void start() {
    // Flees to the point 16 blocks straight away; vanilla picks a random reachable spot away and
    // fails canUse when none exists.
    Vec3 away = mob.position().add(mob.position().subtract(toAvoid.position()).normalize().scale(16.0));
    mob.getNavigation().moveTo(away.x, away.y, away.z, walkSpeedModifier);
  }

  @Override public void stop() { toAvoid = null; }

  @Override public void tick() {
    mob.getNavigation().setSpeedModifier(mob.distanceToSqr(toAvoid) < 49.0 ? sprintSpeedModifier : walkSpeedModifier);
  }
}
