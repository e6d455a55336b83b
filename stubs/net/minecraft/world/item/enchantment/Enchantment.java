// Stand-in.
package net.minecraft.world.item.enchantment;

// data-driven in 1.21; here only its registry key and highest level
public class Enchantment {
  private final int maxLevel;

  public Enchantment(int maxLevel) { this.maxLevel = maxLevel; }

  public int getMaxLevel() { return maxLevel; }
}
