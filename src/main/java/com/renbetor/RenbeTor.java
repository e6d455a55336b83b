/*
 * Entry point of the redstonegolem mod: NeoForge constructs it with the mod event bus, the
 * constructor attaches the registration holders and setup listeners to that bus, and gameplay
 * listeners go on the game bus. Registered objects exist only after that bus fires its registry
 * events, so code that reads them waits for common setup or the spawn-placement event.
 */
package com.renbetor;

import com.renbetor.client.CommonModEventSubscriber;
import com.renbetor.entity.RedstoneGolemEntity;
import com.renbetor.events.EntityJoinLevelListener;
import com.renbetor.events.RedstoneGolemBuffHandler;
import com.renbetor.init.EntityInit;
import com.renbetor.init.EnumExtensions;
import com.renbetor.init.ModBlocks;
import com.renbetor.init.ModCreativeTabs;
import com.renbetor.init.ModEffects;
import com.renbetor.init.ModEntityAttributes;
import com.renbetor.init.ModItems;
import com.renbetor.init.ModSounds;
import com.renbetor.villager.ModVillagers;
import com.renbetor.villager.VillagerTrades;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod("redstonegolem")
public class RenbeTor {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "redstonegolem");

    /**
     * All registers must be attached here, during construction, because their registry events fire
     * later on this bus.
     */
    public RenbeTor(IEventBus modEventBus) {
        EntityInit.ENTITIES.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlocks.BLOCKS.register(modEventBus);
        ModBlocks.ITEMS.register(modEventBus);
        ModEffects.register(modEventBus);
        ModSounds.REGISTRY.register(modEventBus);
        ModVillagers.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        // Passing a class instead of an instance subscribes only its static event methods.
        modEventBus.register(ModEntityAttributes.class);
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::registerSpawnPlacements);

        // Gameplay listeners go on NeoForge.EVENT_BUS, the game bus, not on the mod bus used for
        // registration.
        NeoForge.EVENT_BUS.register(new EntityJoinLevelListener());
        NeoForge.EVENT_BUS.register(new RedstoneGolemBuffHandler());
        NeoForge.EVENT_BUS.register(VillagerTrades.class);
        CommonModEventSubscriber.register(NeoForge.EVENT_BUS);
    }

    /**
     * enqueueWork runs the call on the main thread after setup rather than on the parallel setup
     * thread.
     */
    private void commonSetup(FMLCommonSetupEvent event) {
        // The raider type reads the registered golem type
        event.enqueueWork(EnumExtensions::register);
    }

    private void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        // REPLACE drops any placement already set for this type instead of combining predicates,
        // and the lambda hands over level.getLevel(), the ServerLevel behind the accessor.
        event.register(EntityInit.REDSTONE_GOLEM.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (type, level, reason, pos, random) -> RedstoneGolemEntity.canSpawnRedstoneGolem(type, level.getLevel(), reason, pos, random),
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }
}
