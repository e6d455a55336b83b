// Stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

// flies by its motion; hits the first living entity its path box meets, else a solid block
public abstract class ThrowableProjectile extends Projectile {
  protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }

  protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
    this(type, level);
    setPos(shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ());
    setOwner(shooter);
  }

  protected double getDefaultGravity() { return 0.03; }

  @Override
  public void tick() {
    super.tick();
    Vec3 motion = getDeltaMovement();
    Vec3 next = position().add(motion);
    AABB path = getBoundingBox().expandTowards(motion);
    for (Entity e : level().getEntities(this, path.inflate(1.0), e -> e instanceof LivingEntity && e != getOwner() && e.isAlive())) {
      if (e.getBoundingBox().inflate(0.3).intersects(path)) {
        onHit(new EntityHitResult(e));
        return;
      }
    }
    // Only the block at the end point is tested, so a fast shot can skip thin blocks; vanilla
    // traces the whole path.
    BlockPos pos = BlockPos.containing(next);
    if (!level().getBlockState(pos).getCollisionShape(level(), pos).isEmpty()) {
      onHit(new HitResult(next));
      return;
    }
    setPos(next);
    setDeltaMovement(motion.scale(0.99).add(0, -getDefaultGravity(), 0));
  }
}
