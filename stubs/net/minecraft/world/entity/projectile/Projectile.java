// Stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
  private Entity owner;

  protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

  public void setOwner(Entity owner) { this.owner = owner; }
  public Entity getOwner() { return owner; }

  public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
    Vec3 v = new Vec3(x, y, z).normalize()
        .add(random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy)
        .scale(velocity);
    setDeltaMovement(v);
  }

  /**
   * Does nothing here; vanilla dispatches to onHitEntity or onHitBlock by hit type.
   */
  protected void onHit(HitResult result) {}
}
