/*
 * Each server tick, gives the redstone buff to raiders within 20 blocks of any redstone golem, in
 * every loaded level. A world-sized box query per level finds the golems. A box query around each
 * golem then finds the raiders. The effect is reapplied only when it is missing or nearly spent.
 */
package com.renbetor.events;

import com.renbetor.entity.RedstoneGolemEntity;
import com.renbetor.init.ModEffects;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class RedstoneGolemBuffHandler {

    private static final double RADIUS = 20.0;

    @SubscribeEvent
    public void onServerTick(ServerTickEvent.Post event) {
        for (ServerLevel level : event.getServer().getAllLevels()) {

            ResourceKey<MobEffect> redstoneEffectKey = ModEffects.REDSTONE_BUFF.getKey();
            // Without a registry key, the handler returns at once and skips the remaining levels
            // for this tick.
            if (redstoneEffectKey == null) return;

            Holder<MobEffect> redstoneEffectHolder = level.registryAccess()
                    .registryOrThrow(Registries.MOB_EFFECT)
                    .getHolderOrThrow(redstoneEffectKey);

            // Spans a million blocks each way and the full build height, so it finds golems
            // anywhere among loaded entities.
            AABB worldAABB = new AABB(
                    -1_000_000,
                    level.getMinBuildHeight(),
                    -1_000_000,
                    1_000_000,
                    level.getMaxBuildHeight(),
                    1_000_000
            );

            List<RedstoneGolemEntity> golems =
                    level.getEntitiesOfClass(RedstoneGolemEntity.class, worldAABB);

            for (RedstoneGolemEntity golem : golems) {
                // The box grows by 20 on every side, so reach is measured from the golem's box
                // edge rather than its centre.
                AABB searchBox = golem.getBoundingBox().inflate(RADIUS);

                List<Raider> raiders =
                        level.getEntitiesOfClass(Raider.class, searchBox);

                for (Raider raider : raiders) {
                    MobEffectInstance existing = raider.getEffect(redstoneEffectHolder);

                    // The effect is applied at 100 ticks and refreshed once it drops below 20. It
                    // is therefore renewed roughly every 80 ticks instead of every tick, and it
                    // never lapses while a golem stays near.
                    if (existing == null || existing.getDuration() < 20) {
                        // Amplifier 0 is level I, and the two true flags make it ambient and
                        // visible.
                        raider.addEffect(new MobEffectInstance(
                                redstoneEffectHolder,
                                100,
                                0,
                                true,
                                true
                        ));
                    }
                }
            }
        }
    }
}
