// Stand-in.
package net.minecraft.util;

public class Mth {
  public static int floor(double value) { return (int) Math.floor(value); }
  /**
   * Exact Math.cos, unlike the game's table-based approximation.
   */
  public static float cos(float value) { return (float) Math.cos(value); }

  public static float wrapDegrees(float value) {
    float f = value % 360.0F;
    if (f >= 180.0F) f -= 360.0F;
    if (f < -180.0F) f += 360.0F;
    return f;
  }
}
