/*
 * Draws the redstone golem through GeckoLib with RedstoneGolemModel, a shadow of radius 1.3, and
 * an added PulsatingGlowLayer over the model's redstone texture.
 */
package com.renbetor.client.renderer;

import com.renbetor.client.model.RedstoneGolemModel;
import com.renbetor.client.renderer.layer.PulsatingGlowLayer;
import com.renbetor.entity.RedstoneGolemEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RedstoneGolemRenderer extends GeoEntityRenderer<RedstoneGolemEntity> {

    public RedstoneGolemRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new RedstoneGolemModel());
        this.shadowRadius = 1.3f;
        // The cast holds because the constructor just passed a RedstoneGolemModel, and the layer
        // needs its getRedstoneTexture().
        RedstoneGolemModel model = (RedstoneGolemModel) getGeoModel();
        addRenderLayer(new PulsatingGlowLayer<>(this, model.getRedstoneTexture(), 0.1f, 0.5f, 0.2f));
    }
}
