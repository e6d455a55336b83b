// Stand-in: Minecraft.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private final String name;
    private final ResourceLocation texture;

    private RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    public static RenderType eyes(ResourceLocation location) {
        return new RenderType("eyes", location);
    }

    @Override
    public String toString() {
        return name + "[" + texture + "]";
    }
}
