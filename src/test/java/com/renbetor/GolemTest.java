/*
 * Exercises the redstone golem and its cube in a fresh stone-floored world for each test. Each
 * test spawns entities through the ModTest helpers, then either advances the server with tick or
 * calls entity methods directly. It then asserts on health, targets, running goals, the entities
 * present and the packets recorded on a player's connection. Summoning, the slam, damage rules,
 * projectile blocking, boss bar and music, obstacles, other mobs' reactions and cube explosions
 * each get their own test.
 */
package com.renbetor;

import static org.junit.jupiter.api.Assertions.*;

import com.renbetor.entity.*;
import com.renbetor.entity.ai.LookAtTargetGoal;
import com.renbetor.init.EntityInit;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class GolemTest extends ModTest {

    /**
     * Spawns at y 0 on the floor through the shared spawn helper, typed as the golem.
     */
    private RedstoneGolemEntity golem(double x, double z) {
        return spawn(EntityInit.REDSTONE_GOLEM.get(), x, z);
    }

    @Test
    void golemSummonsCubesTwiceThenApproachesHitsAndLooksAtItsTarget() {
        RedstoneGolemEntity golem = golem(0, 0);
        ServerPlayer player = player(6, 0);
        // A 1-point melee hit from the player, so the golem has already been attacked by that
        // player before the first tick.
        golem.hurt(level.damageSources().mobAttack(player), 1);
        // The set records each cube only once across ticks, while summoned keeps, in order, the
        // tick at which each new cube first appeared.
        Set<RedstoneCubeEntity> cubes = new HashSet<>();
        List<Integer> summoned = new ArrayList<>();
        boolean looked = false;
        // 600 ticks is 30 seconds of game time at 20 ticks per second.
        for (int t = 0; t < 600; t++) {
            tick(1);
            // the player stays put and alive
            player.setHealth(20);
            player.moveTo(6, 0, 0, 0, 0);
            // add returns false for a cube already seen, so only newly appeared cubes add a tick
            // number.
            for (RedstoneCubeEntity cube : level.getEntitiesOfClass(RedstoneCubeEntity.class, WORLD)) if (cubes.add(cube)) summoned.add(t);
            // Yaw toward the player in Minecraft's convention, atan2 from +x minus 90; with the
            // golem at the origin and the player at 6, 0 this is atan2(0, 6) = 0, so -90.
            float yaw = (float) Math.toDegrees(Math.atan2(player.getZ() - golem.getZ(), player.getX() - golem.getX())) - 90;
            // looked latches true once a single tick has the golem targeting the player within 5
            // blocks (squared 25), its head within 10 degrees of that yaw after wrapping to
            // -180..180, and a LookAtTargetGoal running.
            looked |= golem.getTarget() == player && golem.distanceToSqr(player) < 25 && Math.abs(Mth.wrapDegrees(golem.yHeadRot - yaw)) < 10
                    && golem.goalSelector.getRunningGoals().anyMatch(g -> g.getGoal() instanceof LookAtTargetGoal);
        }
        // The size check comes first, so get(4) is only reached with at least 8 entries; the 5th
        // cube must appear at least 300 ticks after the 4th, and the list of ticks is the failure
        // message.
        assertTrue(cubes.size() >= 8 && summoned.get(4) - summoned.get(3) >= 300, summoned.toString());
        // The player is healed every tick, so getLastHurtMob is the only trace that the golem
        // actually hit it.
        assertTrue(golem.getLastHurtMob() == player && looked);
    }

    @Test
    void aQuarterOfHitsStartASlamThatSparesRaidersGolemsAndCubes() {
        RedstoneGolemEntity golem = golem(0, 0);
        IronGolem ironGolem = spawn(EntityType.IRON_GOLEM, 3.5, 0);
        int slams = 0;
        // Each of the 400 hits starts with the attack cooldown cleared and the slam timer at -1,
        // so a reading of 38 afterwards can only come from this hit starting a slam.
        for (int i = 0; i < 400; i++) {
            golem.resetAttackCooldown(0);
            golem.slamDelayTimer = -1;
            golem.doHurtTarget(ironGolem);
            // Restoring the iron golem's health keeps it alive as the target for every hit.
            ironGolem.setHealth(100);
            if (golem.slamDelayTimer == 38) slams++;
        }
        // A quarter of 400 is 100; a tolerance of 35 accepts 65 to 135 slams.
        assertEquals(100, slams, 35);
        List<LivingEntity> spared = List.of(spawn(EntityType.VILLAGER, 0, 10), spawn(EntityType.PILLAGER, -3.5, 0),
                spawn(EntityInit.REDSTONE_CUBE.get(), 0, -3.5), golem(-3, -3));
        Villager near = spawn(EntityType.VILLAGER, 0, 3.5);
        // With the timer at 1, one tick makes the pending slam land after all the bystanders are
        // placed.
        golem.slamDelayTimer = 1;
        golem.tick();
        // From the 100 health restored in the loop, the slam must leave the iron golem at 70, a
        // loss of 30.
        assertEquals(70, ironGolem.getHealth());
        assertTrue(ironGolem.getEffect(MobEffects.MOVEMENT_SLOWDOWN) != null && ironGolem.getEffect(MobEffects.WEAKNESS) != null);
        // The villager 3.5 blocks away on +z dies and is flung along +z faster than 1 block per
        // tick; the farther villager, the pillager, the cube and the second golem keep full
        // health.
        assertTrue(near.getHealth() == 0 && near.getDeltaMovement().z > 1);
        assertTrue(spared.stream().allMatch(e -> e.getHealth() == e.getMaxHealth()));
    }

    @Test
    void damageRules() {
        RedstoneGolemEntity golem = golem(0, 0);
        ServerPlayer player = player(5, 0);
        DamageSources sources = level.damageSources();
        // Explosion, fire, drowning and fall damage must each be refused, so hurt returns false.
        for (DamageSource source : List.of(sources.explosion(null, null), sources.inFire(), sources.drown(), sources.fall())) assertFalse(golem.hurt(source, 10));
        DamageSource projectile = sources.thrown(EntityInit.REDSTONE_BOULDER.get().create(level), player);
        // The iron golem's hit comes first, then the projectile and the player's melee hit with
        // the summon flag set; the assertion pins the combined result at 165 health.
        golem.hurt(sources.mobAttack(spawn(EntityType.IRON_GOLEM, 9, 9)), 10);
        golem.setPerformingSummon(true);
        golem.hurt(projectile, 10);
        golem.hurt(sources.mobAttack(player), 10);
        assertEquals(165, golem.getHealth());
        golem.setPerformingSummon(false);
        // At 80 health a boulder thrown by the player must do no damage at all.
        golem.setHealth(80);
        golem.hurt(projectile, 10);
        assertEquals(80, golem.getHealth());
        // Two ticks pass before counting; exactly one redstone_golem_50 sound must reach the
        // player across all these hits.
        tick(2);
        assertEquals(1, Collections.frequency(sounds(player), "redstone_golem_50"));
    }

    @Test
    void thirdProjectileHitStartsABlockThatLastsUntilItAttacks() {
        RedstoneGolemEntity golem = golem(0, 0);
        ServerPlayer player = player(5, 0);
        DamageSource projectile = level.damageSources().thrown(EntityInit.REDSTONE_BOULDER.get().create(level), player);
        golem.setLastHurtMob(player);
        golem.hurt(projectile, 10);
        golem.hurt(projectile, 10);
        // After two projectile hits there is no shield block sound yet.
        assertFalse(sounds(player).contains("item.shield.block"));
        golem.hurt(projectile, 10);
        // Ticking blockGoal directly runs the block goal once without a full server tick.
        golem.blockGoal.tick();
        golem.hurt(level.damageSources().mobAttack(player), 10);
        // The later assertion shows a melee hit costs 10, so this one was absorbed by the block,
        // and the block sound has now been sent.
        assertEquals(155, golem.getHealth());
        assertTrue(sounds(player).contains("item.shield.block"));
        // Attacking the player ends the block, so the next 10-point hit lands: 155 minus 10 is
        // 145.
        golem.doHurtTarget(player);
        golem.hurt(level.damageSources().mobAttack(player), 10);
        assertEquals(145, golem.getHealth());
    }

    @Test
    void bossBarAndMusicForPlayersNearUntilNoBossIsNear() {
        // Two golems 10 blocks apart, with the player 15 blocks from the first; discarding the
        // first after one tick checks that music starts once, not once per golem, and that it is
        // sent tied to the player entity.
        RedstoneGolemEntity first = golem(0, 0);
        RedstoneGolemEntity second = golem(10, 0);
        ServerPlayer player = player(0, 15);
        tick(1);
        first.discard();
        assertEquals(List.of("boss_music"), sounds(player).stream().filter(s -> s.contains("music")).toList());
        assertTrue(player.connection.sent.stream().anyMatch(p -> p instanceof ClientboundSoundEntityPacket s && s.getId() == player.getId()));
        // At 0, -35 the player is about 36.4 blocks from the remaining golem at 10, 0, far enough
        // for both bars to be removed and the music stopped.
        player.moveTo(0, 0, -35, 0, 0);
        tick(1);
        // true marks an add and false a remove: two adds from the first tick, then both removed.
        assertEquals(List.of(true, true, false, false), bars(player));
        assertEquals(List.of("boss_music", "stop:boss_music"), sounds(player).stream().filter(s -> s.contains("music")).toList());
        // Back at 5 blocks from the second golem the bar is added again; killing it removes the
        // bar and plays a sound whose name starts with redstone_golem_death_.
        player.moveTo(10, 0, 5, 0, 0);
        tick(1);
        second.hurt(level.damageSources().generic(), 500);
        assertTrue(sounds(player).stream().anyMatch(s -> s.startsWith("redstone_golem_death_")));
        assertEquals(List.of(true, true, false, false, true, false), bars(player));
    }

    @Test
    void walkingIntoLeavesBreaksThemAndIntoOtherBlocksJumps() {
        RedstoneGolemEntity golem = golem(0, 0);
        // A leaf wall at x 2, five blocks high across z -2 to 2, then a one-high stone row at x 6
        // over the same z range.
        for (BlockPos pos : BlockPos.betweenClosed(2, 0, -2, 2, 4, 2)) level.setBlockAndUpdate(pos, Blocks.OAK_LEAVES.defaultBlockState());
        for (BlockPos pos : BlockPos.betweenClosed(6, 0, -2, 6, 0, 2)) level.setBlockAndUpdate(pos, Blocks.STONE.defaultBlockState());
        boolean jumped = false;
        for (int i = 0; i < 40; i++) {
            // Navigation is issued again every tick toward x 20, so the golem keeps walking
            // through both obstacles.
            golem.getNavigation().moveTo(20, 0, 0, 1.0);
            tick(1);
            // Standing height is 0, so y above 0.5 at any tick counts as a jump.
            jumped |= golem.getY() > 0.5;
        }
        // The leaf block in the golem's path at 2, 0, 0 must be gone.
        assertTrue(level.getBlockState(new BlockPos(2, 0, 0)).isAir() && jumped);
    }

    @Test
    void witchesThrowRegenerationAtHurtGolems() {
        RedstoneGolemEntity golem = golem(0, 0);
        // Health is set to 100 and must end above 101 with regeneration active, so the witch
        // healed the golem within the 100 ticks, 5 seconds.
        golem.setHealth(100);
        spawn(EntityType.WITCH, 6, 0);
        tick(100);
        assertTrue(golem.getEffect(MobEffects.REGENERATION) != null && golem.getHealth() > 101);
    }

    @Test
    void ironGolemsTargetRedstoneGolemsWhichVillagersFleeAndWhichFleeSilverfish() {
        RedstoneGolemEntity golem = golem(0, 0);
        IronGolem ironGolem = spawn(EntityType.IRON_GOLEM, 6, 0);
        // 60 ticks give the iron golem 6 blocks away time to choose the golem as its target.
        tick(60);
        assertSame(golem, ironGolem.getTarget());
        // newWorld replaces the server and level, so each of the three checks starts with none of
        // the previous entities.
        newWorld();
        golem = golem(0, 0);
        Villager villager = spawn(EntityType.VILLAGER, 4, 0);
        tick(20);
        // A squared distance above 100 means the villager ended more than 10 blocks from the golem
        // after 20 ticks.
        assertTrue(villager.distanceToSqr(golem) > 100);
        newWorld();
        golem = golem(0, 0);
        Entity silverfish = spawn(EntityType.SILVERFISH, 3, 0);
        tick(20);
        // Squared 36 is 6 blocks, so the golem moved away from a silverfish that started 3 blocks
        // off.
        assertTrue(golem.distanceToSqr(silverfish) > 36);
    }

    @Test
    void cubeWaitsThenChasesAndExplodesOnContactOrDeathSparingRaidersGolemsAndCubes() {
        RedstoneCubeEntity cube = spawn(EntityInit.REDSTONE_CUBE.get(), 0, 0);
        ServerPlayer player = player(6, 0);
        // For the first 9 ticks the cube has no target and has not moved from x 0.
        tick(9);
        assertTrue(cube.getTarget() == null && cube.getX() == 0);
        tick(100);
        // Within the next 100 ticks the cube is gone and the player is at 10 health.
        assertTrue(cube.isRemoved() && player.getHealth() == 10);
        cube = spawn(EntityInit.REDSTONE_CUBE.get(), 20, 20);
        Villager near = spawn(EntityType.VILLAGER, 21.5, 20);
        List<LivingEntity> spared = List.of(spawn(EntityType.VILLAGER, 25, 20), spawn(EntityType.PILLAGER, 20, 21.5),
                spawn(EntityInit.REDSTONE_CUBE.get(), 18.5, 20), golem(20, 18));
        // 20 generic damage kills the cube; its blast must leave the villager 1.5 blocks away at
        // 10 health while the farther villager, the pillager, the other cube and the golem keep
        // full health.
        cube.hurt(level.damageSources().generic(), 20);
        assertTrue(cube.isRemoved() && near.getHealth() == 10);
        assertTrue(spared.stream().allMatch(e -> e.getHealth() == e.getMaxHealth()));
    }
}
