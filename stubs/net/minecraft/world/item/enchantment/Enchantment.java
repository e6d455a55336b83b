// Stand-in.
package net.minecraft.world.item.enchantment;

// data-driven in 1.21; only its registry key matters here
public class Enchantment {
}
