/*
 * Maps the redstone cube entity to its GeckoLib animation, geometry and texture files in the
 * redstonegolem namespace, returning the same three locations for every cube because the entity
 * argument is never read.
 */
package com.renbetor.client.model;

import com.renbetor.entity.RedstoneCubeEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RedstoneCubeModel extends GeoModel<RedstoneCubeEntity> {

    @Override
    public ResourceLocation getAnimationResource(RedstoneCubeEntity entity) {
        // All three paths reuse the redstone_cube base name under their own folder.
        return ResourceLocation.fromNamespaceAndPath("redstonegolem", "animations/redstone_cube.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(RedstoneCubeEntity entity) {
        return ResourceLocation.fromNamespaceAndPath("redstonegolem", "geo/redstone_cube.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(RedstoneCubeEntity entity) {
        return ResourceLocation.fromNamespaceAndPath("redstonegolem", "textures/entity/redstone_cube.png");
    }
}
