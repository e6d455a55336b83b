// Stand-in.
package net.minecraft.world.effect;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
  private final Map<Holder<Attribute>, AttributeModifier> attributeModifiers = new HashMap<>();

  /**
   * Category and color are dropped in this stub, unlike the game's effect, which keeps both for
   * later queries.
   */
  protected MobEffect(MobEffectCategory category, int color) {}

  public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
    attributeModifiers.put(attribute, new AttributeModifier(id, amount, operation));
    return this;
  }

  public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return false; }

  public boolean applyEffectTick(LivingEntity entity, int amplifier) { return true; }

  public void addAttributeModifiers(AttributeMap attributes, int amplifier) {
    attributeModifiers.forEach((attribute, m) -> {
      AttributeInstance instance = attributes.getInstance(attribute);
      if (instance != null) {
        instance.addOrUpdateTransientModifier(new AttributeModifier(m.id(), m.amount() * (amplifier + 1), m.operation()));
      }
    });
  }

  public void removeAttributeModifiers(AttributeMap attributes) {
    attributeModifiers.forEach((attribute, m) -> {
      AttributeInstance instance = attributes.getInstance(attribute);
      if (instance != null) instance.removeModifier(m.id());
    });
  }
}
