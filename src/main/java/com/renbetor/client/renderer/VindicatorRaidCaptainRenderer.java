/*
 * Draws the vindicator raid captain through GeckoLib, pairing its model with one fixed texture and
 * a small ground shadow, laid out like the pillager captain renderer.
 */
package com.renbetor.client.renderer;

import com.renbetor.client.model.VindicatorRaidCaptainModel;
import com.renbetor.entity.VindicatorRaidCaptainEntity;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class VindicatorRaidCaptainRenderer extends GeoEntityRenderer<VindicatorRaidCaptainEntity> {
    public VindicatorRaidCaptainRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new VindicatorRaidCaptainModel());
        // Radius of the shadow drawn beneath the captain.
        this.shadowRadius = 0.3f;
    }
    @Override
    @Nonnull
    public ResourceLocation getTextureLocation(@Nonnull VindicatorRaidCaptainEntity entity) {
        // Every captain gets this texture, since the entity argument is never read.
        return ResourceLocation.fromNamespaceAndPath("redstonegolem", "textures/entity/vindicator_captain.png");
    }
}
