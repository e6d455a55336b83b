/*
 * Registers a merchant point of interest, matched by every state of the merchant table block, and
 * a merchant profession whose job site is that point. register attaches both deferred registers to
 * an event bus.
 */
package com.renbetor.villager;

import com.google.common.collect.ImmutableSet;
import com.renbetor.init.ModBlocks;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModVillagers {
    public static final DeferredRegister<PoiType> POI_TYPES =
            DeferredRegister.create(BuiltInRegistries.POINT_OF_INTEREST_TYPE, "redstonegolem");

    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS =
            DeferredRegister.create(BuiltInRegistries.VILLAGER_PROFESSION, "redstonegolem");

    /**
     * The supplier reads the merchant table only when this registry fires, so that block must be
     * registered by then. The point allows one villager claim within a range of 1.
     */
    public static final DeferredHolder<PoiType, PoiType> MERCHANT_POI = POI_TYPES.register("merchant_poi",
            () -> new PoiType(ImmutableSet.copyOf(ModBlocks.MERCHANT_TABLE.get().getStateDefinition().getPossibleStates()), 1, 1));

    public static final DeferredHolder<VillagerProfession, VillagerProfession> MERCHANT = VILLAGER_PROFESSIONS.register("merchant",
            () -> new VillagerProfession("merchant", poi -> poi.value() == MERCHANT_POI.get(),
                    poi -> poi.value() == MERCHANT_POI.get(), ImmutableSet.of(), ImmutableSet.of(), null));

    /**
     * Without this call neither holder is filled, and the profession's tests depend on
     * MERCHANT_POI.get().
     */
    public static void register(IEventBus eventBus) {
        POI_TYPES.register(eventBus);
        VILLAGER_PROFESSIONS.register(eventBus);
    }
}
