// Stand-in.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.core.component.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
  private final Item item;
  private final int count;
  private final Map<DataComponentType<?>, Object> components = new HashMap<>();

  public ItemStack(ItemLike item) { this(item, 1); }

  public ItemStack(ItemLike item, int count) {
    this.item = item == null ? null : item.asItem();
    this.count = count;
  }

  /**
   * Unlike the game, a stack of Items.AIR with a positive count is not empty here.
   */
  public boolean isEmpty() { return item == null || count <= 0; }
  public Item getItem() { return isEmpty() ? Items.AIR : item; }
  public boolean is(Item item) { return getItem() == item; }

  @SuppressWarnings("unchecked")
  public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }

  public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
    T value = get(type);
    return value == null ? defaultValue : value;
  }

  public <T> void set(DataComponentType<? super T> type, T value) { components.put(type, value); }

  // an enchanted book stores its enchantments
  public void enchant(Holder<Enchantment> enchantment, int level) {
    DataComponentType<ItemEnchantments> type = is(Items.ENCHANTED_BOOK) ? DataComponents.STORED_ENCHANTMENTS : DataComponents.ENCHANTMENTS;
    // put replaces an existing level, where the game keeps the higher of old and new.
    Map<Holder<Enchantment>, Integer> levels = new HashMap<>(getOrDefault(type, ItemEnchantments.EMPTY).levels());
    levels.put(enchantment, level);
    set(type, new ItemEnchantments(levels));
  }

  public ItemEnchantments getEnchantments() { return getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY); }

  public ItemStack copy() {
    ItemStack copy = new ItemStack(item, count);
    copy.components.putAll(components);
    return copy;
  }
}
