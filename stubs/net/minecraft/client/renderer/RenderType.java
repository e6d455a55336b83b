// Stand-in.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

// names the texture it draws with; nothing is drawn here
public record RenderType(String name, ResourceLocation texture) {
  public static RenderType eyes(ResourceLocation location) { return new RenderType("eyes", location); }
}
