// Stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
  private final AttributeMap attributes;
  private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
  private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
  public final WalkAnimationState walkAnimation = new WalkAnimationState();
  public float yBodyRot;
  public float yHeadRot;
  public int deathTime;
  public boolean swinging;
  private int swingTime;
  protected boolean jumping;
  protected boolean dead;
  private float health;
  private LivingEntity lastHurtByMob;
  private int lastHurtByMobTimestamp;
  private Entity lastHurtMob;

  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
    super(type, level);
    attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
    health = getMaxHealth();
  }

  @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}

  public static AttributeSupplier.Builder createLivingAttributes() {
    return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE)
        .add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR);
  }

  public double getAttributeValue(Holder<Attribute> attribute) { return attributes.getValue(attribute); }

  public float getHealth() { return health; }
  public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
  public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
  public void heal(float amount) { if (getHealth() > 0) setHealth(getHealth() + amount); }
  public boolean isDeadOrDying() { return health <= 0; }
  @Override public boolean isAlive() { return !isRemoved() && health > 0; }

  @Override
  public boolean hurt(DamageSource source, float amount) {
    // Unlike the game, takes the full amount off health, with no armor, resistance, hurt cooldown
    // or knockback.
    if (isInvulnerableTo(source) || level().isClientSide || isDeadOrDying()) return false;
    if (source.getEntity() instanceof LivingEntity attacker) {
      lastHurtByMob = attacker;
      lastHurtByMobTimestamp = tickCount;
    }
    setHealth(health - amount);
    if (isDeadOrDying()) die(source);
    return true;
  }

  public void die(DamageSource source) {
    // Only marks the entity dead; the game's die also drops loot, credits the killer and posts the
    // death event.
    if (isRemoved() || dead) return;
    dead = true;
  }

  public void knockback(double strength, double x, double z) {
    strength *= 1.0 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
    if (strength <= 0) return;
    Vec3 dm = getDeltaMovement();
    Vec3 push = new Vec3(x, 0, z).normalize().scale(strength);
    setDeltaMovement(dm.x / 2 - push.x, onGround() ? Math.min(0.4, dm.y / 2 + strength) : dm.y, dm.z / 2 - push.z);
  }

  public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
  public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }
  public Entity getLastHurtMob() { return lastHurtMob; }
  public void setLastHurtMob(Entity entity) { lastHurtMob = entity; }

  public boolean addEffect(MobEffectInstance instance) {
    // No applicability check or effect event here, unlike the game.
    MobEffect effect = instance.getEffect().value();
    MobEffectInstance old = activeEffects.get(effect);
    if (old == null) {
      activeEffects.put(effect, instance);
    } else if (!old.update(instance)) {
      return false;
    }
    effect.addAttributeModifiers(attributes, activeEffects.get(effect).getAmplifier());
    return true;
  }

  public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect.value()); }

  public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
  public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
  public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
  /**
   * Always the main hand; the game reports the hand actually in use.
   */
  public InteractionHand getUsedItemHand() { return InteractionHand.MAIN_HAND; }

  public void swing(InteractionHand hand) {
    swinging = true;
    swingTime = 0;
  }

  public void setJumping(boolean jumping) { this.jumping = jumping; }
  public void jumpFromGround() { setDeltaMovement(getDeltaMovement().x, 0.42, getDeltaMovement().z); }

  @Override
  public void tick() {
    super.tick();
    if (!level().isClientSide) {
      for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
        MobEffect effect = instance.getEffect().value();
        instance.tick(this, () -> {
          activeEffects.remove(effect);
          effect.removeAttributeModifiers(attributes);
        });
      }
    }
    aiStep();
    if (isDeadOrDying() && ++deathTime >= 20 && !isRemoved()) remove(RemovalReason.KILLED);
  }

  public void aiStep() {
    if (swinging && ++swingTime >= 6) swinging = false;
    if (jumping && onGround()) jumpFromGround();
    if (!isDeadOrDying()) serverAiStep();
    travel(Vec3.ZERO);
    walkAnimation.setSpeed((float) Math.sqrt(getDeltaMovement().horizontalDistanceSqr()));
  }

  protected void serverAiStep() {}

  public void travel(Vec3 travelVector) {
    move(MoverType.SELF, getDeltaMovement());
    Vec3 dm = getDeltaMovement();
    // One friction for every block, and the travel vector is ignored, unlike the game, which reads
    // the block's friction and the movement input.
    double friction = onGround() ? 0.546 : 0.91;
    setDeltaMovement(dm.x * friction, (dm.y - 0.08) * 0.98, dm.z * friction);
  }
}
