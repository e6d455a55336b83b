/*
 * Projectile that keeps ThrowableProjectile's flight and is made renderable by GeckoLib; it adds
 * no synced data or animation controllers, and GeckoLib reads its animation state from a cache
 * bound to this instance.
 */
package com.renbetor.entity.projectile;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;

public class RedstoneBoulderEntity extends ThrowableProjectile implements GeoEntity {

    /**
     * A singleton cache holds one animation state for this one entity object.
     */
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    public RedstoneBoulderEntity(EntityType<? extends RedstoneBoulderEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    // No animation
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        // The same final cache is returned on every call, so animation state carries over between
        // frames.
        return cache;
    }
}
