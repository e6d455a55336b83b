// Stand-in.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

// straight-line navigation: walks toward the target at speed modifier * movement speed blocks a tick
public class PathNavigation {
  protected final Mob mob;
  private Vec3 target;
  private double speedModifier;

  public PathNavigation(Mob mob, Level level) { this.mob = mob; }

  public boolean moveTo(double x, double y, double z, double speed) {
    target = new Vec3(x, y, z);
    speedModifier = speed;
    // Always reports success, even for an unreachable point; vanilla returns false when no path
    // can be made.
    return true;
  }

  public boolean moveTo(Entity entity, double speed) { return moveTo(entity.getX(), entity.getY(), entity.getZ(), speed); }

  public void setSpeedModifier(double speed) { speedModifier = speed; }
  public boolean isDone() { return target == null; }
  public void stop() { target = null; }

  public void tick() {
    if (target == null) return;
    Vec3 d = target.subtract(mob.position());
    double distance = Math.sqrt(d.horizontalDistanceSqr());
    if (distance < 0.5) {
      stop();
      return;
    }
    double speed = speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
    mob.setDeltaMovement(d.x / distance * speed, mob.getDeltaMovement().y, d.z / distance * speed);
    mob.setYRot((float) Math.toDegrees(Math.atan2(d.z, d.x)) - 90.0F);
    mob.yBodyRot = mob.getYRot();
  }
}
