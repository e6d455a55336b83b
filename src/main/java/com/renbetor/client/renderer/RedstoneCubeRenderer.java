/*
 * Draws the redstone cube through GeckoLib by combining its model with one fixed texture and a
 * small ground shadow.
 */
package com.renbetor.client.renderer;

import com.renbetor.client.model.RedstoneCubeModel;
import com.renbetor.entity.RedstoneCubeEntity;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RedstoneCubeRenderer extends GeoEntityRenderer<RedstoneCubeEntity> {

    public RedstoneCubeRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new RedstoneCubeModel());
        // Radius of the ground shadow drawn beneath the cube.
        this.shadowRadius = 0.3f;
    }
    @Override
    @Nonnull
    public ResourceLocation getTextureLocation(@Nonnull RedstoneCubeEntity entity) {
        // The entity argument is unused, so every cube renders with this texture whatever its
        // state.
        return ResourceLocation.fromNamespaceAndPath("redstonegolem", "textures/entity/redstone_cube.png");
    }
}
