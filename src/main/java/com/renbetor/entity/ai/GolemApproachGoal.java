/*
 * Drives the redstone golem toward its living target as a melee chaser that pauses entirely while
 * the golem is summoning. Each tick it runs the inherited melee logic, re-issues a path to the
 * target, turns body and head toward it at capped rates, then probes the ground ahead to lift the
 * golem onto a low block or launch a jump over a taller one. The helpers keep no state of their
 * own and write the golem's yaw, position and velocity directly.
 */
package com.renbetor.entity.ai;

import com.renbetor.entity.RedstoneGolemEntity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GolemApproachGoal extends MeleeAttackGoal {
    private final RedstoneGolemEntity golem;

    public GolemApproachGoal(RedstoneGolemEntity golem) {
        // Speed multiplier 1.0; the true flag keeps the chase going even when the target is out of
        // sight.
        super(golem, 1.0, true);
        this.golem = golem;
        // setFlags replaces the inherited flag set, so only MOVE is claimed and head turning is
        // done here by writing yaw directly.
        this.setFlags(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        // canContinueToUse checks the same summon condition, so summoning both blocks the start
        // and stops a chase already running.
        if (golem.isPerformingSummon()) {
            return false; 
        }
        LivingEntity target = this.golem.getTarget();
        return target != null && target.isAlive();
    }

    @Override
    public boolean canContinueToUse() {
        LivingEntity target = this.golem.getTarget();
        return target != null && target.isAlive() && !golem.isPerformingSummon();
    }

    @Override
    public void tick() {
        if (golem.isPerformingSummon()) {
            return; 
        }
        
        super.tick();
        LivingEntity target = golem.getTarget();
        if (target == null) {
            return;
        }

        // Re-pathing every tick after the superclass has steered keeps the route aimed at the
        // target's current position.
        golem.getNavigation().moveTo(target, 1.0);
        lookAtTarget(target);
        handleObstacle(target);
    }

    // Rotates the Golem's body and head to smoothly look at the target
    private void lookAtTarget(LivingEntity target) {
        Vec3 diff = target.position().subtract(golem.position());
        double horizontalDistanceSqr = diff.x * diff.x + diff.z * diff.z;

        // Below a horizontal distance of 0.01 blocks the atan2 angle is unstable, so turning is
        // skipped.
        if (horizontalDistanceSqr > 1.0E-4) {
            // atan2 measures from +X, and subtracting 90 gives Minecraft yaw, where 0 faces +Z: a
            // target due +Z gives 90 - 90 = 0.
            float targetYaw = (float) (Math.toDegrees(Math.atan2(diff.z, diff.x)) - 90.0);

            // Body turns at most 10 degrees per tick and head 20, so the head leads the body.
            golem.yBodyRot = rotateTowards(golem.yBodyRot, targetYaw, 10.0f);
            golem.yHeadRot = rotateTowards(golem.yHeadRot, targetYaw, 20.0f);

            float maxHeadTurn = 45.0F; 
            // Keeps the head within 45 degrees of the body: body 0 and head 60 becomes 45.
            golem.yHeadRot = Math.max(
                Math.min(golem.yHeadRot, golem.yBodyRot + maxHeadTurn),
                golem.yBodyRot - maxHeadTurn
            );
        }
    }

    // Gradually rotates the entity toward the target angle by a specified speed
    private float rotateTowards(float current, float target, float maxChange) {
        // Wrapping takes the shorter way round: from 170 to -170 the raw delta -340 wraps to 20,
        // then is clamped to maxChange.
        float delta = wrapDegrees(target - current);
        delta = Math.max(Math.min(delta, maxChange), -maxChange);
        return current + delta;
    }

    private float wrapDegrees(float value) {
        // Java's % keeps the dividend's sign, so the value lies in (-360, 360) and the two checks
        // fold it into [-180, 180).
        value %= 360.0f;
        if (value >= 180.0f) value -= 360.0f;
        if (value < -180.0f) value += 360.0f;
        return value;
    }

    // Detects obstacles in front of the Golem and steps onto or jumps over them
    private void handleObstacle(LivingEntity target) {
        // Acting only on the ground keeps a jump from being re-triggered in mid-air.
        if (!golem.onGround()) return; 

        Level level = golem.level();

        // Check three points: directly ahead, left flank, and right flank
        Vec3 direction = target.position().subtract(golem.position()).normalize();
        // Each flank point adds half the perpendicular of the unit direction, about 26.6 degrees
        // off centre and about 1.1 blocks out.
        Vec3[] checkPoints = new Vec3[] {
            new Vec3(direction.x, 0, direction.z),
            new Vec3(direction.x - direction.z * 0.5, 0, direction.z + direction.x * 0.5),
            new Vec3(direction.x + direction.z * 0.5, 0, direction.z - direction.x * 0.5)
        };

        for (Vec3 offset : checkPoints) {
            // containing floors each coordinate, giving the block cell at foot level that the
            // offset point falls in.
            BlockPos frontPos = BlockPos.containing(
                golem.getX() + offset.x,
                golem.getY(),
                golem.getZ() + offset.z
            );
            BlockPos aboveFrontPos = frontPos.above();
            BlockPos twoAboveFrontPos = aboveFrontPos.above();
            BlockPos belowFrontPos = frontPos.below();

            BlockState frontBlock = level.getBlockState(frontPos);
            BlockState aboveFrontBlock = level.getBlockState(aboveFrontPos);
            BlockState twoAboveFrontBlock = level.getBlockState(twoAboveFrontPos);
            BlockState belowFrontBlock = level.getBlockState(belowFrontPos);

            // Skip if the front block is leaves or liquid, or the block below it is air or liquid
            if ((frontBlock.getBlock() instanceof LeavesBlock) ||
                (frontBlock.getBlock() instanceof LiquidBlock) ||
                belowFrontBlock.isAir() ||
                (belowFrontBlock.getBlock() instanceof LiquidBlock)) {
                continue;
            }

            VoxelShape blockShape = frontBlock.getCollisionShape(level, frontPos);
            // Top of the collision shape; an empty shape matches neither height branch because
            // both need a height above 0.
            double blockHeight = blockShape.max(Direction.Axis.Y);

            // Step up if the block is half a block or less high
            if (blockHeight > 0 && blockHeight <= 0.5) {
                if (aboveFrontBlock.isAir()) {
                    // Moves the golem up by the shape height instead of jumping, so a 0.5 slab
                    // lifts it half a block; return stops after the first match.
                    golem.setPos(golem.getX(), golem.getY() + blockHeight, golem.getZ());
                    return;
                }
            } 
            // Jump if the block is between 0.5 and 1.5 blocks high
            else if (blockHeight > 0.5 && blockHeight <= 1.5) {
                if (aboveFrontBlock.isAir() && twoAboveFrontBlock.isAir()) {
                    // Upward speed grows with height: a full block (1.0) gives 0.75, and 1.5 gives
                    // 1.0.
                    double jumpForce = 0.5 + (blockHeight - 0.5) * 0.5;
                    golem.getJumpControl().jump();
                    // Only vertical velocity is overwritten, so horizontal momentum carries the
                    // golem over.
                    golem.setDeltaMovement(golem.getDeltaMovement().x, jumpForce, golem.getDeltaMovement().z);
                    return;
                }
            }
        }
    }

}
