// Stand-in.
package net.minecraft.world.item;

public class Items {
  public static final Item AIR = item();
  public static final Item CROSSBOW = item();
  public static final Item DIAMOND = item();
  public static final Item EMERALD = item();
  public static final Item ENCHANTED_BOOK = item();
  public static final Item ENCHANTED_GOLDEN_APPLE = item();
  public static final Item IRON_AXE = item();
  public static final Item OMINOUS_BOTTLE = item();
  public static final Item PRISMARINE_SHARD = item();
  public static final Item RAW_GOLD = item();
  public static final Item RAW_IRON = item();
  public static final Item SILENCE_ARMOR_TRIM_SMITHING_TEMPLATE = item();
  public static final Item SPLASH_POTION = item();
  public static final Item SPONGE = item();
  public static final Item WILD_ARMOR_TRIM_SMITHING_TEMPLATE = item();

  /**
   * Not registered and all with default properties; vanilla registers each under its id.
   */
  private static Item item() { return new Item(new Item.Properties()); }
}
