/*
 * Declares spawn eggs for four entity types and five single-stack key items in one item deferred
 * register, which register attaches to the bus. Each spawn egg supplier resolves its EntityInit
 * holder, so entity types must be registered before these items are built. ModCreativeTabs fills
 * the mod tab from ITEMS.getEntries(), so every entry here appears there.
 */
package com.renbetor.init;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("redstonegolem");

    /**
     * The two ints are the egg's base and spot colours as 0xRRGGBB, here red with grey spots.
     */
    public static final DeferredItem<Item> REDSTONE_GOLEM_SPAWN_EGG = ITEMS.register(
            "redstone_golem_spawn_egg",
            () -> new SpawnEggItem(
                    EntityInit.REDSTONE_GOLEM.get(),
                    0xFF0000,
                    0xAAAAAA,
                    new Item.Properties()
            )
    );

    public static final DeferredItem<Item> REDSTONE_CUBE_SPAWN_EGG = ITEMS.register(
            "redstone_cube_spawn_egg",
            () -> new SpawnEggItem(
                    EntityInit.REDSTONE_CUBE.get(),
                    0xAA0000,
                    0x660000,
                    new Item.Properties()
            )
    );

    public static final DeferredItem<Item> VINDICATOR_CAPTAIN_SPAWN_EGG = ITEMS.register(
            "vindicator_captain_spawn_egg",
            () -> new SpawnEggItem(
                    EntityInit.VINDICATOR_CAPTAIN.get(),
                    0x4A4A4A,
                    0xB22222,
                    new Item.Properties()
            )
    );

    public static final DeferredItem<Item> PILLAGER_CAPTAIN_SPAWN_EGG = ITEMS.register(
            "pillager_captain_spawn_egg",
            () -> new SpawnEggItem(
                    EntityInit.PILLAGER_CAPTAIN.get(),
                    0x6A5ACD,  // bg
                    0x2F4F4F,  // accent
                    new Item.Properties()
            )
    );

    /**
     * stacksTo(1) keeps each key in its own slot. All five keys are plain items with no behaviour
     * of their own.
     */
    public static final DeferredItem<Item> OUTPOST_KEY = ITEMS.register(
            "outpost_key", () -> new Item(new Item.Properties().stacksTo(1)));

    public static final DeferredItem<Item> CARRIAGE_KEY = ITEMS.register(
            "carriage_key", () -> new Item(new Item.Properties().stacksTo(1)));

    public static final DeferredItem<Item> MINES_KEY = ITEMS.register(
            "mines_key", () -> new Item(new Item.Properties().stacksTo(1)));

    public static final DeferredItem<Item> FORGE_KEY = ITEMS.register(
            "forge_key", () -> new Item(new Item.Properties().stacksTo(1)));

    public static final DeferredItem<Item> SWAMP_KEY = ITEMS.register(
            "swamp_key", () -> new Item(new Item.Properties().stacksTo(1)));


    /**
     * Must be called with the mod event bus; otherwise none of these items are registered and
     * their holders cannot be resolved.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
