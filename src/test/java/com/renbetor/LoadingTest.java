/*
 * Checks what loading the mod leaves in the game registries, creative tabs and spawn eggs.
 * modEntries reduces a registry to the paths under the redstonegolem namespace, so each assertion
 * compares exact sets of mod entries or their count. items turns a creative tab's display list
 * into items, keeping its order, so tab assertions check order as well as content.
 */
package com.renbetor;

import static org.junit.jupiter.api.Assertions.*;

import com.renbetor.entity.*;
import com.renbetor.init.*;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.Test;

class LoadingTest extends ModTest {

    private static Set<String> modEntries(Registry<?> registry) {
        // Filtering by namespace drops every vanilla entry; the result is a set, so order is
        // ignored and equal paths collapse.
        return registry.keySet().stream().filter(id -> id.getNamespace().equals("redstonegolem")).map(ResourceLocation::getPath).collect(Collectors.toSet());
    }

    @Test
    void loadingRegistersEveryEntry() {
        assertEquals(Set.of("redstone_golem", "redstone_cube", "redstone_boulder", "vindicator_captain", "pillager_captain"), modEntries(BuiltInRegistries.ENTITY_TYPE));
        assertEquals(Set.of("redstone_golem_spawn_egg", "redstone_cube_spawn_egg", "vindicator_captain_spawn_egg", "pillager_captain_spawn_egg",
                "outpost_key", "carriage_key", "mines_key", "forge_key", "swamp_key", "merchant_table"), modEntries(BuiltInRegistries.ITEM));
        // Six registries in one comparison: blocks, effects, points of interest, professions and
        // tabs by exact paths, sound events only by their count of 28.
        assertEquals(List.of(Set.of("merchant_table"), Set.of("redstone_buff"), 28, Set.of("merchant_poi"), Set.of("merchant"), Set.of("redstone_golem_tab")),
                List.of(modEntries(BuiltInRegistries.BLOCK), modEntries(BuiltInRegistries.MOB_EFFECT), modEntries(BuiltInRegistries.SOUND_EVENT).size(),
                        modEntries(BuiltInRegistries.POINT_OF_INTEREST_TYPE), modEntries(BuiltInRegistries.VILLAGER_PROFESSION), modEntries(BuiltInRegistries.CREATIVE_MODE_TAB)));
        // Each of the four living mod entities listed must have default attributes registered; the
        // type's id is the failure message.
        for (var type : List.of(EntityInit.REDSTONE_GOLEM, EntityInit.REDSTONE_CUBE, EntityInit.VINDICATOR_CAPTAIN, EntityInit.PILLAGER_CAPTAIN)) {
            assertTrue(DefaultAttributes.hasSupplier(type.get()), type.getId().toString());
        }
    }

    private static List<Item> items(CreativeModeTab tab) {
        return tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
    }

    @Test
    void creativeTabsHoldTheModItems() {
        // The mod's own tab must list every registered item, in registration order.
        assertEquals(ModItems.ITEMS.getEntries().stream().map(DeferredHolder::get).toList(), items(ModCreativeTabs.REDSTONE_GOLEM_TAB.get()));
        // The vanilla spawn egg tab must equal exactly the four mod eggs in this order, and the
        // ingredients tab exactly the carriage key then the outpost key.
        assertEquals(List.of(ModItems.REDSTONE_GOLEM_SPAWN_EGG.get(), ModItems.REDSTONE_CUBE_SPAWN_EGG.get(), ModItems.VINDICATOR_CAPTAIN_SPAWN_EGG.get(),
                ModItems.PILLAGER_CAPTAIN_SPAWN_EGG.get()), items(BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.SPAWN_EGGS.location())));
        assertEquals(List.of(ModItems.CARRIAGE_KEY.get(), ModItems.OUTPOST_KEY.get()), items(BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.INGREDIENTS.location())));
    }

    @Test
    void eachSpawnEggMakesItsEntity() {
        var eggs = List.of(ModItems.REDSTONE_GOLEM_SPAWN_EGG, ModItems.REDSTONE_CUBE_SPAWN_EGG, ModItems.VINDICATOR_CAPTAIN_SPAWN_EGG, ModItems.PILLAGER_CAPTAIN_SPAWN_EGG);
        var kinds = List.of(RedstoneGolemEntity.class, RedstoneCubeEntity.class, VindicatorRaidCaptainEntity.class, PillagerRaidCaptainEntity.class);
        for (int i = 0; i < eggs.size(); i++) {
            ItemStack stack = new ItemStack(eggs.get(i).get());
            // Each egg spawns 5 blocks further along x than the one before, with no player; the
            // entity must be alive and an instance of the class at the same index.
            var entity = ((SpawnEggItem) stack.getItem()).getType(stack).spawn(level, stack, null, new BlockPos(i * 5, 0, 0), MobSpawnType.SPAWN_EGG, false, false);
            assertTrue(kinds.get(i).isInstance(entity) && entity.isAlive());
        }
    }
}
