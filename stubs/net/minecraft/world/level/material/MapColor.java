// Stand-in.
package net.minecraft.world.level.material;

public final class MapColor {
  public static final MapColor WOOD = new MapColor();
}
