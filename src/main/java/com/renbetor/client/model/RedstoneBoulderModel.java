/*
 * Gives GeckoLib the geometry and texture of the redstone boulder projectile in the redstonegolem
 * namespace; no method reads its argument, so every boulder looks the same.
 */
package com.renbetor.client.model;

import com.renbetor.entity.projectile.RedstoneBoulderEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RedstoneBoulderModel extends GeoModel<RedstoneBoulderEntity> {

    @Override
    public ResourceLocation getAnimationResource(RedstoneBoulderEntity projectile) {
        // Sem animação
        return null;
    }

    @Override
    public ResourceLocation getModelResource(RedstoneBoulderEntity projectile) {
        // Shares the redstone_boulder base name with the texture, differing only in folder and
        // extension.
        return ResourceLocation.fromNamespaceAndPath("redstonegolem", "geo/redstone_boulder.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(RedstoneBoulderEntity projectile) {
        return ResourceLocation.fromNamespaceAndPath("redstonegolem", "textures/entity/redstone_boulder.png");
    }

}
