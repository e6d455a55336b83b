/*
 * Points GeckoLib at fixed animation, geometry and texture files for the pillager raid captain in
 * the redstonegolem namespace; no method reads its entity, so every captain renders from the same
 * resources.
 */
package com.renbetor.client.model;

import com.renbetor.entity.PillagerRaidCaptainEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PillagerRaidCaptainModel extends GeoModel<PillagerRaidCaptainEntity> {
    @Override
    public ResourceLocation getAnimationResource(PillagerRaidCaptainEntity captain){
        // Unlike the geometry and texture paths, this one has no captain suffix.
        return ResourceLocation.fromNamespaceAndPath("redstonegolem", "animations/pillager.animation.json");
    }
    @Override
    public ResourceLocation getModelResource(PillagerRaidCaptainEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("redstonegolem", "geo/pillager_captain.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(PillagerRaidCaptainEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("redstonegolem", "textures/entity/pillager_captain.png");
    }
}
