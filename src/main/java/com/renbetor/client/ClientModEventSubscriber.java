package com.renbetor.client;

import com.renbetor.client.renderer.PillagerRaidCaptainRenderer;
import com.renbetor.client.renderer.RedstoneBoulderRenderer;
import com.renbetor.client.renderer.RedstoneCubeRenderer;
import com.renbetor.client.renderer.RedstoneGolemRenderer;
import com.renbetor.client.renderer.VindicatorRaidCaptainRenderer;
import com.renbetor.init.EntityInit;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Subcaptura eventos referentes à interface gráfica do jogo e à renderização.
 * <p>
 * Inscrito no MOD EVENT BUS apenas no cliente, pois se refere à interface gráfica do jogo.
 */
@EventBusSubscriber(modid = "redstonegolem", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEventSubscriber {
    //Registra nossos renders no jogo.
    @SubscribeEvent
    public static void registerEntityRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(EntityInit.REDSTONE_GOLEM.get(), RedstoneGolemRenderer::new);
        event.registerEntityRenderer(EntityInit.REDSTONE_CUBE.get(), RedstoneCubeRenderer::new);
        event.registerEntityRenderer(EntityInit.REDSTONE_BOULDER.get(), RedstoneBoulderRenderer::new);
        event.registerEntityRenderer(EntityInit.VINDICATOR_CAPTAIN.get(), VindicatorRaidCaptainRenderer::new);
        event.registerEntityRenderer(EntityInit.PILLAGER_CAPTAIN.get(), PillagerRaidCaptainRenderer::new);
    }
}
