// Stand-in.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

class RegenerationMobEffect extends MobEffect {
  RegenerationMobEffect(MobEffectCategory category, int color) { super(category, color); }

  @Override public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
    int interval = 50 >> amplifier;
    return interval <= 0 || duration % interval == 0;
  }

  @Override public boolean applyEffectTick(LivingEntity entity, int amplifier) {
    if (entity.getHealth() < entity.getMaxHealth()) entity.heal(1.0F);
    return true;
  }
}
