/*
 * Covers the golem's part in raids and the two raid captains. Tests place mobs with the ModTest
 * helpers and read attributes, effect durations, raid wave contents and equipment enchantments.
 * They also read the boss bar and sound packets recorded on a player. golemWaves drives one raid
 * through its 8 waves, counting and then discarding each wave's golems so every wave starts empty.
 */
package com.renbetor;

import static org.junit.jupiter.api.Assertions.*;

import com.renbetor.entity.RedstoneGolemEntity;
import com.renbetor.entity.ai.goal.FollowRaidersGoal;
import com.renbetor.init.*;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;

import org.junit.jupiter.api.Test;

class RaidTest extends ModTest {
    private static final BlockPos CENTER = new BlockPos(0, 0, 0);

    @Test
    void raidersNearAGolemGetTheBuffRenewedUnderTwentyTicks() {
        // The vindicator 5 blocks from the golem gets the buff; the witch 30 blocks away does not.
        spawn(EntityInit.REDSTONE_GOLEM.get(), 0, 0);
        Vindicator vindicator = spawn(EntityType.VINDICATOR, 5, 0);
        LivingEntity farWitch = spawn(EntityType.WITCH, 30, 0);
        tick(1);
        assertNull(farWitch.getEffect(ModEffects.REDSTONE_BUFF));
        // Attack damage 7, armor 7 and movement speed rounded to three decimals, 0.385, are the
        // vindicator's values after one tick near the golem.
        assertEquals(List.of(7.0, 7.0, 0.385), List.of(vindicator.getAttributeValue(Attributes.ATTACK_DAMAGE), vindicator.getAttributeValue(Attributes.ARMOR),
                Math.round(vindicator.getAttributeValue(Attributes.MOVEMENT_SPEED) * 1000) / 1000.0));
        List<Integer> durations = new ArrayList<>();
        // Durations are read after 0, 60 and 21 more ticks: 100 at first, down to 40 after 60
        // ticks, and back to 100 within the next 21.
        for (int ticks : new int[] {0, 60, 21}) {
            tick(ticks);
            durations.add(vindicator.getEffect(ModEffects.REDSTONE_BUFF).getDuration());
        }
        assertEquals(List.of(100, 40, 100), durations);
    }

    // golems kept in each of the 8 waves
    private List<Long> golemWaves(ServerPlayer player, int omen) {
        // Each omen level gets its own raid centre, 200 blocks apart along x, where the caller
        // placed a villager.
        Raid raid = level.getRaids().createOrExtendRaid(player, CENTER.offset(omen * 200, 0, 0));
        raid.setRaidOmenLevel(omen);
        List<Long> golems = new ArrayList<>();
        for (int wave = 1; wave <= 8; wave++) {
            // One raid tick per wave; discarding every raider after counting clears the field
            // before the next wave.
            raid.tick();
            golems.add(raid.getAllRaiders().stream().filter(r -> r instanceof RedstoneGolemEntity).count());
            raid.getAllRaiders().forEach(Entity::discard);
        }
        return golems;
    }

    @Test
    void golemJoinsTheRaidWavesItsOmenLevelAllowsAndCelebratesALostRaid() {
        ServerPlayer player = player(5, 5);
        for (int omen : new int[] {2, 4, 7}) spawn(EntityType.VILLAGER, omen * 200, 0);
        // At omen 4 golems come in waves 3 and 5; at omen 7 in waves 3 to 7, two in wave 7; omen 2
        // brings none.
        assertEquals(List.of(0L, 0L, 1L, 0L, 1L, 0L, 0L, 0L), golemWaves(player, 4));
        assertEquals(List.of(0L, 0L, 1L, 1L, 1L, 1L, 2L, 0L), golemWaves(player, 7));
        assertEquals(Collections.nCopies(8, 0L), golemWaves(player, 2));
        Raid raid = level.getRaids().createOrExtendRaid(player, CENTER);
        raid.setRaidOmenLevel(7);
        RedstoneGolemEntity golem = EntityInit.REDSTONE_GOLEM.get().create(level);
        // Joining by hand in wave 3 makes this golem a raider of the raid at the centre.
        raid.joinRaid(3, golem, CENTER, false);
        // a golem near the raid follows its raiders, not itself
        assertTrue(new FollowRaidersGoal(spawn(EntityInit.REDSTONE_GOLEM.get(), 20, 0)).canUse() && !new FollowRaidersGoal(golem).canUse());
        // After this tick the golem must play the victory animation on attack_controller, be
        // celebrating, and the player must hear redstone_golem_50.
        raid.tick();
        var controller = golem.getAnimatableInstanceCache().getManagerForId(golem.getId()).getAnimationControllers().get("attack_controller");
        assertEquals("animation.redstone_golem.victory", controller.getTriggeredAnimation().getAnimationStages().get(0).animationName());
        assertTrue(golem.isCelebrating() && sounds(player).contains("redstone_golem_50"));
    }

    @Test
    void captainsSpawnWithEnchantedWeaponsLeadPatrolsAndShowTheirBossBar() {
        var enchantments = level.registryAccess().registryOrThrow(Registries.ENCHANTMENT);
        // The vindicator captain spawns as if from an egg and the pillager captain as a patrol, 4
        // blocks apart along z; both must be patrol leaders.
        var vindicator = EntityInit.VINDICATOR_CAPTAIN.get().spawn(level, null, null, CENTER, MobSpawnType.SPAWN_EGG, false, false);
        var pillager = EntityInit.PILLAGER_CAPTAIN.get().spawn(level, null, null, CENTER.offset(0, 0, 4), MobSpawnType.PATROL, false, false);
        ItemStack axe = vindicator.getMainHandItem();
        ItemStack crossbow = pillager.getMainHandItem();
        assertTrue(axe.is(Items.IRON_AXE) && crossbow.is(Items.CROSSBOW) && vindicator.isPatrolLeader() && pillager.isPatrolLeader());
        // Sharpness 5 on the axe, Multishot 1 and Quick Charge 2 on the crossbow.
        assertEquals(List.of(5, 1, 2), List.of(axe.getEnchantments().getLevel(enchantments.getHolderOrThrow(Enchantments.SHARPNESS)),
                crossbow.getEnchantments().getLevel(enchantments.getHolderOrThrow(Enchantments.MULTISHOT)),
                crossbow.getEnchantments().getLevel(enchantments.getHolderOrThrow(Enchantments.QUICK_CHARGE))));
        assertEquals(List.of(100f, 100f, 12.0, 0.35), List.of(vindicator.getMaxHealth(), pillager.getMaxHealth(),
                vindicator.getAttributeValue(Attributes.ATTACK_DAMAGE), pillager.getAttributeValue(Attributes.MOVEMENT_SPEED)));

        // The player starts 10 blocks from the vindicator, moves to 0, 0, 35 and back. The bars
        // show two adds, two removes, two adds and one remove when the vindicator dies, while the
        // music starts, stops and starts again.
        ServerPlayer player = player(10, 0);
        tick(1);
        player.moveTo(0, 0, 35, 0, 0);
        tick(1);
        player.moveTo(10, 0, 0, 0, 0);
        tick(1);
        vindicator.hurt(level.damageSources().generic(), 500);
        assertEquals(List.of(true, true, false, false, true, true, false), bars(player));
        assertEquals(List.of("boss_music", "stop:boss_music", "boss_music"), sounds(player).stream().filter(s -> s.contains("music")).toList());
    }
}
