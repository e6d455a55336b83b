// Stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

// a splash potion: where it lands, living entities within 4 blocks get its effects, shorter the farther they are
public class ThrownPotion extends ThrowableItemProjectile {
  public ThrownPotion(EntityType<? extends ThrownPotion> type, Level level) { super(type, level); }

  public ThrownPotion(Level level, LivingEntity shooter) { super(EntityType.POTION, shooter, level); }

  @Override protected Item getDefaultItem() { return Items.SPLASH_POTION; }
  @Override protected double getDefaultGravity() { return 0.05; }

  @Override
  protected void onHit(HitResult result) {
    if (level().isClientSide) return;
    PotionContents contents = getItem().getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY);
    for (LivingEntity e : level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(4.0, 2.0, 4.0))) {
      double d = distanceToSqr(e);
      if (d >= 16.0) continue;
      double scale = result instanceof EntityHitResult hit && hit.getEntity() == e ? 1.0 : 1.0 - Math.sqrt(d) / 4.0;
      for (MobEffectInstance effect : contents.getAllEffects()) {
        int duration = (int) (scale * effect.getDuration() + 0.5);
        // Instant effects such as healing get a duration here too and are dropped under 21 ticks;
        // vanilla applies them at once, scaled by distance.
        if (duration > 20) e.addEffect(new MobEffectInstance(effect.getEffect(), duration, effect.getAmplifier(), effect.isAmbient(), effect.isVisible()));
      }
    }
    discard();
  }
}
