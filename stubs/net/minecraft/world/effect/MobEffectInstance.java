// Stand-in.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
  private final Holder<MobEffect> effect;
  private int duration;
  private int amplifier;
  private boolean ambient;
  private boolean visible;

  public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }

  public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
    this.effect = effect;
    this.duration = duration;
    this.amplifier = amplifier;
    this.ambient = ambient;
    this.visible = visible;
  }

  public Holder<MobEffect> getEffect() { return effect; }
  public int getDuration() { return duration; }
  public int getAmplifier() { return amplifier; }
  public boolean isAmbient() { return ambient; }
  public boolean isVisible() { return visible; }

  /**
   * No hidden effect is kept here: a stronger, shorter instance simply replaces this one, while
   * the game stores the weaker, longer one to resume.
   */
  public boolean update(MobEffectInstance other) {
    if (other.amplifier < amplifier || other.amplifier == amplifier && other.duration <= duration) return false;
    amplifier = other.amplifier;
    duration = other.duration;
    ambient = other.ambient;
    visible = other.visible;
    return true;
  }

  public boolean tick(LivingEntity entity, Runnable onExpired) {
    if (duration > 0) {
      if (effect.value().shouldApplyEffectTickThisTick(duration, amplifier) && !effect.value().applyEffectTick(entity, amplifier)) {
        duration = 0;
      } else {
        duration--;
      }
    }
    if (duration <= 0) onExpired.run();
    return duration > 0;
  }
}
