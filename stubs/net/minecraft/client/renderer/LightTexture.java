// Stand-in.
package net.minecraft.client.renderer;

public class LightTexture {
  public static final int FULL_SKY = 15728640;
}
