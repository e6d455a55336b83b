/*
 * Draws the redstone boulder projectile through GeckoLib with a small shadow. With no texture
 * override here, GeckoLib's default takes the texture from the boulder model.
 */
package com.renbetor.client.renderer;

import com.renbetor.client.model.RedstoneBoulderModel;
import com.renbetor.entity.projectile.RedstoneBoulderEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RedstoneBoulderRenderer extends GeoEntityRenderer<RedstoneBoulderEntity> {

    public RedstoneBoulderRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new RedstoneBoulderModel());
        this.shadowRadius = 0.3f;
    }
}
