// Stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.*;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.phys.*;
import net.minecraft.world.scores.PlayerTeam;

public abstract class Entity {
  private static int entityCounter;
  private final EntityType<?> type;
  private final int id = ++entityCounter;
  private final Level level;
  protected final RandomSource random = RandomSource.create();
  public int tickCount;
  public boolean horizontalCollision;
  private Vec3 position = Vec3.ZERO;
  private Vec3 deltaMovement = Vec3.ZERO;
  private AABB bb;
  private float yRot;
  private float xRot;
  private boolean onGround;
  private RemovalReason removalReason;

  public Entity(EntityType<?> type, Level level) {
    this.type = type;
    this.level = level;
    setPos(0, 0, 0);
  }

  public EntityType<?> getType() { return type; }
  public int getId() { return id; }
  public Level level() { return level; }
  public RandomSource getRandom() { return random; }

  protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

  /**
   * Empty here; the game's tick runs baseTick for fire, air and similar updates.
   */
  public void tick() {}

  public double getX() { return position.x; }
  public double getY() { return position.y; }
  public double getZ() { return position.z; }
  public Vec3 position() { return position; }
  public BlockPos blockPosition() { return BlockPos.containing(position); }
  public double getEyeY() { return position.y + type.getHeight() * 0.85; }
  public Vec3 getEyePosition() { return new Vec3(getX(), getEyeY(), getZ()); }

  public void setPos(double x, double y, double z) {
    position = new Vec3(x, y, z);
    double w = type.getWidth() / 2.0;
    bb = new AABB(x - w, y, z - w, x + w, y + type.getHeight(), z + w);
  }

  public void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }

  public void moveTo(double x, double y, double z, float yRot, float xRot) {
    setPos(x, y, z);
    this.yRot = yRot;
    this.xRot = xRot;
  }

  public void moveTo(BlockPos pos, float yRot, float xRot) { moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, yRot, xRot); }

  public float getYRot() { return yRot; }
  public void setYRot(float yRot) { this.yRot = yRot; }
  public void setXRot(float xRot) { this.xRot = xRot; }
  public Vec3 getDeltaMovement() { return deltaMovement; }
  public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
  public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
  public AABB getBoundingBox() { return bb; }
  public boolean onGround() { return onGround; }

  public void move(MoverType moverType, Vec3 movement) {
    AABB box = bb;
    List<AABB> blocks = new ArrayList<>();
    AABB area = box.expandTowards(movement);
    for (BlockPos p : BlockPos.betweenClosed(Mth.floor(area.minX), Mth.floor(area.minY), Mth.floor(area.minZ),
        Mth.floor(area.maxX), Mth.floor(area.maxY), Mth.floor(area.maxZ))) {
      if (!level.getBlockState(p).getCollisionShape(level, p).isEmpty()) {
        // Any block with a non-empty collision shape counts as a full cube and there is no
        // step-up, unlike the game, which uses the real shapes.
        blocks.add(new AABB(p.getX(), p.getY(), p.getZ(), p.getX() + 1, p.getY() + 1, p.getZ() + 1));
      }
    }
    double dy = collide(Direction.Axis.Y, box, blocks, movement.y);
    box = box.move(0, dy, 0);
    double dx = collide(Direction.Axis.X, box, blocks, movement.x);
    box = box.move(dx, 0, 0);
    double dz = collide(Direction.Axis.Z, box, blocks, movement.z);
    horizontalCollision = dx != movement.x || dz != movement.z;
    onGround = movement.y < 0 && dy != movement.y;
    setPos(getX() + dx, getY() + dy, getZ() + dz);
    deltaMovement = new Vec3(dx != movement.x ? 0 : deltaMovement.x, dy != movement.y ? 0 : deltaMovement.y, dz != movement.z ? 0 : deltaMovement.z);
  }

  private static double collide(Direction.Axis axis, AABB box, List<AABB> blocks, double d) {
    for (AABB b : blocks) {
      boolean overlaps = true;
      for (Direction.Axis other : Direction.Axis.values()) {
        if (other != axis && (box.min(other) >= b.max(other) - 1.0E-7 || box.max(other) <= b.min(other) + 1.0E-7)) overlaps = false;
      }
      if (!overlaps) continue;
      if (d > 0 && box.max(axis) <= b.min(axis) + 1.0E-7) d = Math.min(d, b.min(axis) - box.max(axis));
      else if (d < 0 && box.min(axis) >= b.max(axis) - 1.0E-7) d = Math.max(d, b.max(axis) - box.min(axis));
    }
    return d;
  }

  /**
   * Checks only for a LiquidBlock at the feet, lava included; the game tracks water contact by
   * fluid height.
   */
  public boolean isInWater() { return level.getBlockState(blockPosition()).getBlock() instanceof LiquidBlock; }

  public double distanceToSqr(double x, double y, double z) { return position.distanceToSqr(new Vec3(x, y, z)); }
  public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }

  public DamageSources damageSources() { return level.damageSources(); }
  /**
   * Returns true when not invulnerable; the game's base Entity.hurt returns false.
   */
  public boolean hurt(DamageSource source, float amount) { return !isInvulnerableTo(source); }

  /**
   * Skips the game's check of the invulnerable flag.
   */
  public boolean isInvulnerableTo(DamageSource source) { return isRemoved() || source.is(DamageTypeTags.IS_FIRE) && fireImmune(); }

  public boolean fireImmune() { return type.fireImmune(); }
  public boolean isPushable() { return false; }
  public boolean isAlive() { return !isRemoved(); }
  public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }

  public void playSound(SoundEvent sound, float volume, float pitch) {
    level.playSound(null, getX(), getY(), getZ(), sound, getSoundSource(), volume, pitch);
  }

  /**
   * Always null here, so isAlliedTo is always false; the game reads the team from the scoreboard.
   */
  public PlayerTeam getTeam() { return null; }

  public boolean isAlliedTo(Entity other) { return getTeam() != null && getTeam() == other.getTeam(); }

  public boolean isRemoved() { return removalReason != null; }
  public void discard() { remove(RemovalReason.DISCARDED); }

  public void remove(RemovalReason reason) {
    if (removalReason != null) return;
    removalReason = reason;
    if (level.removeEntity(this)) onRemovedFromLevel();
  }

  // NeoForge IEntityExtension
  public void onRemovedFromLevel() {}

  public enum RemovalReason { KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION }
}
