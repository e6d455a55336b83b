// Stand-in.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.*;

public class Potions {
  public static final Holder<Potion> STRONG_REGENERATION = Holder.direct(new Potion("regeneration", new MobEffectInstance(MobEffects.REGENERATION, 450, 1)));
}
