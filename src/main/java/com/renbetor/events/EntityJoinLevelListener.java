/*
 * Passes each pathfinding mob that joins a level to RedstoneGolemAIModifier.injectAI and ignores
 * every other entity. The handler is an instance method, so an instance must be registered on the
 * event bus.
 */
package com.renbetor.events;

import com.renbetor.entity.ai.RedstoneGolemAIModifier;

import net.minecraft.world.entity.PathfinderMob;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public class EntityJoinLevelListener {
    @SubscribeEvent
    public void onEntityJoinLevel(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof PathfinderMob mob) {
            RedstoneGolemAIModifier.injectAI(mob);
        }
    }
}
