// Stand-in.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;

// turns the head straight at what it was told to look at
public class LookControl {
  protected final Mob mob;
  private Vec3 wanted;

  public LookControl(Mob mob) { this.mob = mob; }

  /**
   * The turn limits go unused; the game caps each tick's turn by them.
   */
  public void setLookAt(Entity entity, float deltaYaw, float deltaPitch) { wanted = entity.getEyePosition(); }
  public void setLookAt(double x, double y, double z) { wanted = new Vec3(x, y, z); }

  public void tick() {
    if (wanted == null) return;
    Vec3 d = wanted.subtract(mob.getEyePosition());
    if (d.horizontalDistanceSqr() > 1.0E-7) {
      mob.yHeadRot = (float) Math.toDegrees(Math.atan2(d.z, d.x)) - 90.0F;
      mob.setXRot((float) -Math.toDegrees(Math.atan2(d.y, Math.sqrt(d.horizontalDistanceSqr()))));
    }
    wanted = null;
  }
}
