/*
 * Draws an extra glowing pass over a GeckoLib entity model with one fixed texture whose brightness
 * rises and falls with the entity's tick count. render gets an emissive render type from the
 * parent layer, turns a cosine of tickCount into a grey tint, and re-renders the whole baked model
 * with that tint.
 */
package com.renbetor.client.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

@OnlyIn(Dist.CLIENT)
public class PulsatingGlowLayer<T extends LivingEntity & GeoEntity> extends AutoGlowingGeoLayer<T> {
    private final ResourceLocation texture;
    /**
     * Multiplies tickCount inside the cosine, so it sets the pulse rate in radians per tick.
     */
    private final float pulseSpeed;
    private final float pulseAmount;
    private final float minGlow;

    public PulsatingGlowLayer(GeoRenderer<T> renderer, ResourceLocation texture,
                              float pulseSpeed, float pulseAmount, float minGlow) {
        super(renderer);
        this.texture = texture;
        this.pulseSpeed = pulseSpeed;
        this.pulseAmount = pulseAmount;
        this.minGlow = minGlow;
    }

    @Override
    protected ResourceLocation getTextureResource(T animatable) {
        return texture;
    }

    @Override
    public void render(PoseStack poseStack, T animatable, BakedGeoModel bakedModel,
                       RenderType renderType, MultiBufferSource bufferSource,
                       VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {

        // A null render type means there is nothing to draw for this entity, so the pass is
        // skipped.
        RenderType emissiveRenderType = getRenderType(animatable, bufferSource);
        if (emissiveRenderType == null) return;

        // Simple pulsing
        float glow = Math.max(minGlow, Mth.cos(animatable.tickCount * pulseSpeed) * pulseAmount + pulseAmount);
        // Glow spans 0 to 2 × pulseAmount, floored at minGlow, and goes equally into red, green
        // and blue with full alpha; with pulseAmount 0.25 and a cosine of 0, glow is 0.25, and
        // 0.25 × 255 = 63 gives 0xFF3F3F3F.
        int glowColor = 0xFF000000 | ((int) (glow * 255) << 16) | ((int) (glow * 255) << 8) | (int) (glow * 255);

        // The pass uses LightTexture.FULL_SKY in place of the entity's own packedLight.
        getRenderer().reRender(bakedModel, poseStack, bufferSource, animatable, emissiveRenderType,
                bufferSource.getBuffer(emissiveRenderType), partialTick,
                LightTexture.FULL_SKY, packedOverlay, glowColor);
    }
}
