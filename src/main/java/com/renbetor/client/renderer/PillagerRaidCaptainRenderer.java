/*
 * Draws the pillager raid captain through GeckoLib by pairing its model with one fixed texture and
 * a small ground shadow.
 */
package com.renbetor.client.renderer;

import com.renbetor.client.model.PillagerRaidCaptainModel;
import com.renbetor.entity.PillagerRaidCaptainEntity;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PillagerRaidCaptainRenderer extends GeoEntityRenderer<PillagerRaidCaptainEntity> {
    public PillagerRaidCaptainRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new PillagerRaidCaptainModel());
        // Radius of the ground shadow drawn beneath the captain.
        this.shadowRadius = 0.3f;
    }
    @Override
    @Nonnull
    public ResourceLocation getTextureLocation(@Nonnull PillagerRaidCaptainEntity entity) {
        // The entity argument is never read, so every captain renders with this same texture under
        // the redstonegolem namespace.
        return ResourceLocation.fromNamespaceAndPath("redstonegolem", "textures/entity/pillager_captain.png");
    }
}
