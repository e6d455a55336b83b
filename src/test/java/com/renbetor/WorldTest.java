/*
 * Tests where the golem appears in the world: with patrols, in generated structures and through
 * natural spawn rules, along with the merchant villager's trades and job site. start plants a
 * pillager outpost or village start in chunk 0, 0. generate then decorates every chunk that start
 * reaches and collects the golems placed.
 */
package com.renbetor;

import static org.junit.jupiter.api.Assertions.*;

import com.renbetor.entity.RedstoneGolemEntity;
import com.renbetor.init.*;
import com.renbetor.villager.ModVillagers;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.npc.VillagerTrades.ItemListing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.PatrolSpawner;
import net.minecraft.world.level.levelgen.structure.*;

import org.junit.jupiter.api.Test;

class WorldTest extends ModTest {

    @Test
    void patrolMembersBringAGolemWithinThreeBlocksThirtyPercentOfTheTime() {
        player(0, 0);
        // A fixed seed makes the 200 patrol attempts repeatable.
        level.random.setSeed(42);
        int members = 0;
        int golems = 0;
        for (int i = 0; i < 200; i++) {
            // Each call forces a patrol and returns the number of members spawned; every golem
            // must be within 3 blocks on x and z of the first pillager found.
            members += new PatrolSpawner().tick(level, true, false);
            Pillager member = level.getEntitiesOfClass(Pillager.class, WORLD).get(0);
            for (RedstoneGolemEntity golem : level.getEntitiesOfClass(RedstoneGolemEntity.class, WORLD)) {
                assertTrue(Math.abs(golem.getX() - member.getX()) <= 3 && Math.abs(golem.getZ() - member.getZ()) <= 3);
                golems++;
            }
            // Discarding every non-player entity keeps each round's counts separate.
            level.getEntities(null, WORLD, e -> !(e instanceof Player)).forEach(Entity::discard);
        }
        // Golems per patrol member must be 0.3 within 0.06, that is 0.24 to 0.36.
        assertEquals(0.3, golems / (double) members, 0.06);
    }

    // a structure start in chunk 0, 0 centred on 0, 5, 0, reaching chunks -2 to 1 along x
    private static void start(ServerLevel level, ResourceKey<Structure> key) {
        Structure structure = level.registryAccess().registryOrThrow(Registries.STRUCTURE).get(key);
        ChunkAccess chunk = level.getChunk(0, 0);
        // The box from x -24 to 24 and z -8 to 8 touches chunks -2 to 1 along x (blocks -32 to 31)
        // and -1 to 0 along z.
        chunk.setStartForStructure(structure, new StructureStart(structure, chunk.getPos(), 0, new BoundingBox(-24, 0, -8, 24, 10, 8)));
    }

    // world generation places the start in each chunk it reaches
    private List<RedstoneGolemEntity> generate(ResourceKey<Structure> key) {
        // A new world on each call keeps golems from an earlier structure out of the count.
        newWorld();
        start(level, key);
        for (int x = -2; x <= 1; x++) {
            // Decorates all eight chunks, x -2 to 1 by z -1 to 0, each through its own region.
            for (int z = -1; z <= 0; z++) new ChunkGenerator().applyBiomeDecoration(new WorldGenRegion(level, level.getChunk(x, z)), level.getChunk(x, z), new StructureManager());
        }
        return level.getEntitiesOfClass(RedstoneGolemEntity.class, WORLD);
    }

    @Test
    void generatedOutpostsGetAGuardGolemOnSolidGroundOtherStructuresNone() {
        assertEquals(List.of(), generate(BuiltinStructures.VILLAGE_PLAINS));
        List<RedstoneGolemEntity> golems = generate(BuiltinStructures.PILLAGER_OUTPOST);
        BlockPos pos = golems.get(0).blockPosition();
        // Exactly one golem, within 15 blocks of the origin on x and z, standing on a block that
        // renders solid.
        assertTrue(golems.size() == 1 && Math.abs(pos.getX()) <= 15 && Math.abs(pos.getZ()) <= 15 && level.getBlockState(pos.below()).isSolidRender(level, pos.below()));
    }

    @Test
    void naturalGolemSpawnsOnlyNearOutpostsInTheOverworld() {
        var golem = EntityInit.REDSTONE_GOLEM.get();
        ServerLevel nether = server.getLevel(Level.NETHER);
        start(level, BuiltinStructures.PILLAGER_OUTPOST);
        start(nether, BuiltinStructures.PILLAGER_OUTPOST);
        // In the overworld a natural spawn passes at 63, 0, 0 but fails at 60, 0, 30; a spawn-egg
        // reason fails at 20, 0, 0, as does a natural spawn in the nether even with an outpost
        // start there.
        assertTrue(SpawnPlacements.checkSpawnRules(golem, level, MobSpawnType.NATURAL, new BlockPos(63, 0, 0), level.random));
        assertFalse(SpawnPlacements.checkSpawnRules(golem, level, MobSpawnType.NATURAL, new BlockPos(60, 0, 30), level.random));
        assertFalse(SpawnPlacements.checkSpawnRules(golem, level, MobSpawnType.SPAWN_EGG, new BlockPos(20, 0, 0), level.random));
        assertFalse(SpawnPlacements.checkSpawnRules(golem, nether, MobSpawnType.NATURAL, new BlockPos(20, 0, 0), level.random));
    }

    @Test
    void merchantTradesTheTenOffersAtTheMerchantTable() {
        List<ItemStack> results = new ArrayList<>();
        Entity trader = spawn(EntityType.VILLAGER, 0, 0);
        for (int tradeLevel = 1; tradeLevel <= 5; tradeLevel++) {
            // Levels 1 to 5 are read in order, each listing in its own order, so results follow
            // trade level, then listing.
            for (ItemListing listing : net.minecraft.world.entity.npc.VillagerTrades.TRADES.get(ModVillagers.MERCHANT.get()).get(tradeLevel)) {
                results.add(listing.getOffer(trader, level.random).getResult());
            }
        }
        // Ten offers in all; indices 7 and 8 are the two enchanted books checked next.
        assertEquals(List.of(Items.RAW_IRON, Items.DIAMOND, Items.RAW_GOLD, Items.SPONGE, Items.PRISMARINE_SHARD, Items.WILD_ARMOR_TRIM_SMITHING_TEMPLATE,
                Items.SILENCE_ARMOR_TRIM_SMITHING_TEMPLATE, Items.ENCHANTED_BOOK, Items.ENCHANTED_BOOK, Items.ENCHANTED_GOLDEN_APPLE), results.stream().map(ItemStack::getItem).toList());
        // both books hold an enchantment
        assertFalse(results.get(7).get(DataComponents.STORED_ENCHANTMENTS).isEmpty() || results.get(8).get(DataComponents.STORED_ENCHANTMENTS).isEmpty());
        // The profession's job site predicate must accept the merchant POI, and that POI must
        // cover the merchant table's default state.
        assertTrue(ModVillagers.MERCHANT.get().heldJobSite().test(ModVillagers.MERCHANT_POI));
        assertTrue(ModVillagers.MERCHANT_POI.get().is(ModBlocks.MERCHANT_TABLE.get().defaultBlockState()));
    }
}
