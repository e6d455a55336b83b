// Stand-in.
package net.minecraft.core.component;

import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class DataComponents {
  /**
   * Not registered anywhere and without a codec, unlike the game's component types.
   */
  public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = new DataComponentType<>() { };
  public static final DataComponentType<ItemEnchantments> STORED_ENCHANTMENTS = new DataComponentType<>() { };
  public static final DataComponentType<PotionContents> POTION_CONTENTS = new DataComponentType<>() { };
}
