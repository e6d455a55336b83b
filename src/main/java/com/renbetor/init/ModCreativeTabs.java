/*
 * Builds the mod's own creative tab and adds chosen items to two vanilla tabs. register both adds
 * the tab to RenbeTor.CREATIVE_MODE_TABS and subscribes this class's static handler, so it must be
 * called with the mod bus before that register fires.
 */
package com.renbetor.init;

import com.renbetor.RenbeTor;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;

public class ModCreativeTabs {

    /**
     * Not final and null until register runs.
     */
    public static DeferredHolder<CreativeModeTab, CreativeModeTab> REDSTONE_GOLEM_TAB;

    public static void register(IEventBus eventBus) {
        REDSTONE_GOLEM_TAB = RenbeTor.CREATIVE_MODE_TABS.register(
                "redstone_golem_tab",
                () -> CreativeModeTab.builder()
                        .title(Component.translatable("item_group.redstone_golem"))
                        .icon(() -> new ItemStack(ModItems.REDSTONE_GOLEM_SPAWN_EGG.get()))
                        .displayItems((params, output) -> {
                            // Lists every entry of ModItems.ITEMS in registration order, so new
                            // items added there show up here without further changes.
                            ModItems.ITEMS.getEntries()
                                    .forEach(entry -> output.accept(entry.get()));
                        })
                        .build()
        );

        // Registering the class object subscribes its static @SubscribeEvent methods, which is why
        // addItemsToVanillaTabs is static.
        eventBus.register(ModCreativeTabs.class);
    }

    @SubscribeEvent
    public static void addItemsToVanillaTabs(BuildCreativeModeTabContentsEvent event) {
        // The four spawn eggs go to the vanilla spawn egg tab. Only the carriage and outpost keys
        // go to ingredients, so the mines, forge and swamp keys appear only in the mod tab.
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            event.accept(ModItems.REDSTONE_GOLEM_SPAWN_EGG.get());
            event.accept(ModItems.REDSTONE_CUBE_SPAWN_EGG.get());
            event.accept(ModItems.VINDICATOR_CAPTAIN_SPAWN_EGG.get());
            event.accept(ModItems.PILLAGER_CAPTAIN_SPAWN_EGG.get());
        }
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            event.accept(ModItems.CARRIAGE_KEY.get());
            event.accept(ModItems.OUTPOST_KEY.get());
        }
    }
}
