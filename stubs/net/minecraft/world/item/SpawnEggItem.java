// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;

// its use spawns getType(stack) through EntityType.spawn
public class SpawnEggItem extends Item {
  private final EntityType<?> defaultType;

  public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Item.Properties properties) {
    super(properties);
    this.defaultType = defaultType;
  }

  /**
   * Ignores the stack's entity data, which the game reads first.
   */
  public EntityType<?> getType(ItemStack stack) { return defaultType; }
}
