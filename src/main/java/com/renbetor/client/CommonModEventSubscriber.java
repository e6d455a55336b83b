package com.renbetor.client;

import com.renbetor.entity.ai.goal.HealRedstoneGolemGoal;

import net.minecraft.world.entity.monster.Witch;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

/**
 * Inscreve eventos comuns tanto no servidor quanto no cliente.
 */
public class CommonModEventSubscriber {

    /**
     * Quando uma bruxa entra no mundo, adiciona o objetivo de curar o golem de redstone.
     */
    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof Witch witch) {
            witch.goalSelector.addGoal(1, new HealRedstoneGolemGoal(witch));
        }
    }

    //Inscreve uma instância desta classe no barramento de eventos informado.
    public static void register(IEventBus bus) {
        bus.register(new CommonModEventSubscriber());
    }
}
