/*
 * Supplies GeckoLib with the redstone golem's animation, geometry and base texture, keeps a second
 * redstone texture available through its own getter, and after each animation pass turns the head
 * bone toward where the entity looks.
 */
package com.renbetor.client.model;

import com.renbetor.entity.RedstoneGolemEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

/**
 * Gira a cabeça do golem conforme a direção do olhar.
 */
public class RedstoneGolemModel extends GeoModel<RedstoneGolemEntity> {
    private static final ResourceLocation STATIC_TEXTURE = ResourceLocation.fromNamespaceAndPath("redstonegolem", "textures/entity/redstone/redstone_golem.png");
    private static final ResourceLocation REDSTONE_TEXTURE = ResourceLocation.fromNamespaceAndPath("redstonegolem", "textures/entity/redstone/redstone_redstone.png");

    @Override
    public ResourceLocation getAnimationResource(RedstoneGolemEntity entity) {
        return ResourceLocation.fromNamespaceAndPath("redstonegolem", "animations/redstone_golem.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(RedstoneGolemEntity entity) {
        return ResourceLocation.fromNamespaceAndPath("redstonegolem", "geo/redstone_golem.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(RedstoneGolemEntity entity) {
        return STATIC_TEXTURE;
    }

    /**
     * Not used by getTextureResource; only callers that ask for it here get the redstone texture.
     */
    public ResourceLocation getRedstoneTexture() {
        return REDSTONE_TEXTURE;
    }

    @Override
    public void setCustomAnimations(RedstoneGolemEntity animatable, long instanceId, AnimationState<RedstoneGolemEntity> animationState) {
        // The parent runs first; the head is then overridden only when both the bone and the
        // entity model data exist, otherwise it keeps its animated pose.
        super.setCustomAnimations(animatable, instanceId, animationState);

        GeoBone head = this.getAnimationProcessor().getBone("head");
        if (head != null) {
            EntityModelData extraData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            if (extraData != null) {
                // Angles arrive in degrees and bones take radians, so each is scaled by pi/180; a
                // pitch of 45 becomes about 0.785.
                head.setRotX(extraData.headPitch() * ((float) Math.PI / 180F));
                head.setRotY(extraData.netHeadYaw() * ((float) Math.PI / 180F));
            }
        }
    }
}
