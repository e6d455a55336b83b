/*
 * Runs a timed summon once the golem has a live target, has entered combat and has spent both its
 * summon and attack cooldowns. It raises the golem's performing-summon flag, plays an animation
 * and stops navigation. Each later tick snaps the golem to face the target, plays the summon sound
 * once on the server, spawns redstone cubes at tick 30 and, at tick 55, clears the flag and sets a
 * 300-tick summon cooldown. That flag is the shared state: canContinueToUse reads it, and the
 * attack goal yields while it is set.
 */
package com.renbetor.entity.ai;

import com.renbetor.entity.RedstoneCubeEntity;
import com.renbetor.entity.RedstoneGolemEntity;
import com.renbetor.init.EntityInit;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class RedstoneGolemSummonGoal extends Goal {
    private final RedstoneGolemEntity golem;
    private final Random random = new Random();
    
    private int summonTick = 0;
    private boolean cubesSpawned = false;
    private boolean soundPlayed = false;
    
    /**
     * Ticks are counted from start: cubes appear at tick 30 and the goal ends at tick 55.
     */
    private static final int ANIMATION_TICKS_DELAY = 30;
    private static final int ANIMATION_TOTAL_TICKS = 55;
    private static final int CUBES_TO_SPAWN = 4;
    
    public RedstoneGolemSummonGoal(RedstoneGolemEntity golem) {
        this.golem = golem;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }
    
    @Override
    public boolean canUse() {

        return golem.getTarget() != null && golem.getTarget().isAlive()
        && golem.hasEnteredCombat() && golem.getSummonCooldown() <= 0 && !golem.isPerformingSummon()
        && golem.getAttackCooldown() <= 0; 
    }
    
    @Override
    public void start() {
        // The counters are reset here because one goal instance is reused for every summon.
        golem.setPerformingSummon(true);
        summonTick = 0;
        cubesSpawned = false;
        soundPlayed = false;

        golem.triggerAnim("attack_controller", "summon");
        golem.getNavigation().stop();
    }
    
    @Override
    public boolean canContinueToUse() {
        return golem.isPerformingSummon();
    }
    
    @Override
    public void tick() {
        summonTick++;
        
        if(!soundPlayed && !golem.level().isClientSide) {
            golem.level().playSound(null, golem.getX(), golem.getY(), golem.getZ(),
            golem.getSummonSound(), SoundSource.HOSTILE, 1.0F, 1.0F);
            soundPlayed = true;
        }

        if (golem.getTarget() != null && golem.getTarget().isAlive()) {
            Vec3 diff = golem.getTarget().position().subtract(golem.position());
            float targetYaw = (float)(Math.toDegrees(Math.atan2(diff.z, diff.x)) - 90.0);

            // Unlike the attack goal, yaw is set outright each tick with no turn-rate limit.
            golem.yBodyRot = targetYaw;
            golem.yHeadRot = targetYaw;
        }

        if (!cubesSpawned && summonTick >= ANIMATION_TICKS_DELAY) {
            spawnCubes();
            // This is set even on the client, where spawnCubes returns early, so spawning is tried
            // once per summon.
            cubesSpawned = true;
        }
        if (summonTick >= ANIMATION_TOTAL_TICKS) {
            golem.setPerformingSummon(false);
            golem.setSummonCooldown(300);
        }
    }
    
    private void spawnCubes() {
        if (golem.level().isClientSide) return;
        
        // One radius in [5, 6) blocks is drawn per summon and shared by all cubes.
        double radius = 5.0 + random.nextDouble();
        for(int i = 0; i < CUBES_TO_SPAWN; i++) {
            // Angles are 0, 90, 180 and 270 degrees; with radius 5.5 the offsets are roughly
            // (5.5,0), (0,5.5), (-5.5,0) and (0,-5.5).
            double angle = Math.PI / 2 * i;
            double offsetX = Math.cos(angle) * radius;
            double offsetZ = Math.sin(angle) * radius;
            double posX = golem.getX() + offsetX;
            double posY = golem.getY();
            double posZ = golem.getZ() + offsetZ;
            BlockPos blockPos = new BlockPos(
                (int) Math.floor(posX),
                (int) Math.floor(posY),
                (int) Math.floor(posZ)
            );

            // Find an air block, checking the spot itself and up to 2 blocks above
            boolean validPos = false;
            // The golem's own level and up to two blocks above are checked; the cube goes in the
            // first air block, otherwise that spot is skipped, so fewer than four cubes may spawn.
            for (int y = 0; y < 3; y++) {
                if (golem.level().getBlockState(blockPos).isAir()) {
                    validPos = true;
                    break;
                }
                blockPos = blockPos.above();
            }

            if (!validPos) {
                continue; // Skip spawn if no free block found
            }

            // The cube is centred horizontally in the block and stands on its bottom face.
            Vec3 spawnPos = new Vec3(blockPos.getX() + 0.5, blockPos.getY(), blockPos.getZ() + 0.5);

            RedstoneCubeEntity cube = new RedstoneCubeEntity(EntityInit.REDSTONE_CUBE.get(), golem.level());
            cube.moveTo(spawnPos.x, spawnPos.y, spawnPos.z, random.nextFloat() * 360, 0);
            golem.level().addFreshEntity(cube);
        }
    } 
}
