/*
 * Supplies attribute maps for the four living entity types from EntityInit when the attribute
 * creation event fires; the boulder projectile gets none. Each put calls get() on an entity
 * holder, so the types must already be registered. The handler is static, so the class itself is
 * what gets subscribed.
 */
package com.renbetor.init;

import com.renbetor.entity.PillagerRaidCaptainEntity;
import com.renbetor.entity.RedstoneCubeEntity;
import com.renbetor.entity.RedstoneGolemEntity;
import com.renbetor.entity.VindicatorRaidCaptainEntity;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

public class ModEntityAttributes {

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {

        // Each type gets the attribute set built from its own class's createAttributes builder.
        event.put(
                EntityInit.REDSTONE_GOLEM.get(),
                RedstoneGolemEntity.createAttributes().build()
        );


        event.put(
                EntityInit.REDSTONE_CUBE.get(),
                RedstoneCubeEntity.createAttributes().build()
        );


        event.put(
                EntityInit.VINDICATOR_CAPTAIN.get(),
                VindicatorRaidCaptainEntity.createAttributes().build()
        );

        event.put(
                EntityInit.PILLAGER_CAPTAIN.get(),
                PillagerRaidCaptainEntity.createAttributes().build()
        );
    }
}
