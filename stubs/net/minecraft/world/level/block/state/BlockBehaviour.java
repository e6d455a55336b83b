// Stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
  protected final Properties properties;

  protected BlockBehaviour(Properties properties) { this.properties = properties; }

  // only collision, occlusion and air are modelled
  public static class Properties {
    boolean hasCollision = true;
    boolean canOcclude = true;
    boolean isAir;

    public static Properties of() { return new Properties(); }
    /**
     * mapColor, strength and sound are ignored here; the game stores them.
     */
    public Properties mapColor(MapColor mapColor) { return this; }
    public Properties strength(float strength) { return this; }
    public Properties sound(SoundType soundType) { return this; }

    public Properties noCollission() {
      hasCollision = false;
      canOcclude = false;
      return this;
    }

    public Properties noOcclusion() {
      canOcclude = false;
      return this;
    }

    public Properties air() {
      isAir = true;
      return this;
    }
  }
}
