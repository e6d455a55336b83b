/*
 * Points GeckoLib at fixed animation, geometry and texture files for the vindicator raid captain
 * in the redstonegolem namespace; no method reads its entity, so every captain renders from the
 * same resources.
 */
package com.renbetor.client.model;

import com.renbetor.entity.VindicatorRaidCaptainEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VindicatorRaidCaptainModel extends GeoModel<VindicatorRaidCaptainEntity> {
    @Override
    public ResourceLocation getAnimationResource(VindicatorRaidCaptainEntity captain){
        // Unlike the geometry and texture paths, this one has no captain suffix.
        return ResourceLocation.fromNamespaceAndPath("redstonegolem", "animations/vindicator.animation.json");
    }
    @Override
    public ResourceLocation getModelResource(VindicatorRaidCaptainEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("redstonegolem", "geo/vindicator_captain.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(VindicatorRaidCaptainEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("redstonegolem", "textures/entity/vindicator_captain.png");
    }
}
