// Stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class Enchantments {
  public static final ResourceKey<Enchantment> SHARPNESS = key("sharpness");
  public static final ResourceKey<Enchantment> MULTISHOT = key("multishot");
  public static final ResourceKey<Enchantment> QUICK_CHARGE = key("quick_charge");

  private static ResourceKey<Enchantment> key(String name) {
    return ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name));
  }
}
