// Stand-in.
package net.minecraft.world.item.trading;

import java.util.Optional;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
  private final ItemStack result;

  /**
   * Only the result is kept; costs, uses, xp and multiplier are dropped.
   */
  public MerchantOffer(ItemCost baseCostA, Optional<ItemCost> costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
    this.result = result;
  }

  public ItemStack getResult() { return result; }
}
