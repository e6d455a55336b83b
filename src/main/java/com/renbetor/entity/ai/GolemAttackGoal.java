/*
 * Drives the golem's melee fight against its target: each tick it turns body and head toward the
 * target, keeps pathing to it, and when in reach and off cooldown starts a light or heavy attack.
 * It yields whenever the golem reports a summon in progress, so that flag both blocks starting and
 * stops a running attack. Attack state lives on the golem (attack ID, cooldown, attack timer, slam
 * delay), and this goal both sets it and counts the attack ID back to zero.
 */
package com.renbetor.entity.ai;

import com.renbetor.entity.RedstoneGolemEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class GolemAttackGoal extends Goal {
    private final RedstoneGolemEntity golem;
    private LivingEntity target;
    private static final double ATTACK_BUFFER = 0.0;

    public GolemAttackGoal(RedstoneGolemEntity golem) {
        this.golem = golem;
        this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        if (golem.isPerformingSummon()) {
            return false; 
        }
        // The target is cached here; canContinueToUse and tick use this copy, so a new target on
        // the golem is seen only when the goal restarts.
        this.target = this.golem.getTarget();
        return target != null && target.isAlive();
    }

    @Override
    public boolean canContinueToUse() {
        if (golem.isPerformingSummon()) {
            return false; 
        }
        return target != null && target.isAlive();
    }

    @Override
    public void tick() {
        if (golem.isPerformingSummon()) {
            return; 
        }
        
        if (target == null || !target.isAlive()) return;

        // Rotate to face the target
        Vec3 diff = target.position().subtract(golem.position());
        double dx = diff.x;
        double dz = diff.z;
        double horizontalDistanceSqr = dx * dx + dz * dz;

        // A squared horizontal distance above 1.0E-4 means more than 0.01 blocks apart; closer
        // than that, such as a target straight above or below, atan2 gives no useful direction, so
        // rotation is skipped.
        if (horizontalDistanceSqr > 1.0E-4) {
            // Worked example: a target due +Z gives dx=0, dz=1, atan2 of 90 degrees, and a yaw of
            // 0.
            float targetYaw = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0);

            golem.yBodyRot = rotateTowards(golem.yBodyRot, targetYaw, 10.0f);
            golem.yHeadRot = rotateTowards(golem.yHeadRot, targetYaw, 20.0f);

            float maxHeadTurn = 45.0F; 
            // The head turns twice as fast as the body, so it is clamped to stay within 45 degrees
            // of the body.
            golem.yHeadRot = Math.max(
                Math.min(golem.yHeadRot, golem.yBodyRot + maxHeadTurn),
                golem.yBodyRot - maxHeadTurn
            );
        }

        golem.getNavigation().moveTo(target, 1.0);

        double distanceSqr = golem.distanceToSqr(target.getX(), target.getY(), target.getZ());
        double reachSq = golem.getMeleeAttackReachSqr(target);

        boolean inAttackRange = distanceSqr <= reachSq;

        // Attack ID must be 0, so no new attack starts until the counter below has cleared the
        // previous heavy one.
        if (inAttackRange && golem.getAttackCooldown() <= 0 && golem.getAttackID() == 0) {
            boolean isHeavyAttack = Math.random() < 0.25; // 25% chance for heavy attack

            if (isHeavyAttack) {
                golem.setAttackID(RedstoneGolemEntity.MELEE_ATTACK);
                golem.triggerAnim("attack_controller", "attack2");
                golem.playSound(golem.getRandomHeavySound(), 1.0F, 1.0F);
                golem.resetAttackCooldown(60);
                // This branch deals no damage itself; it only arms the golem's 38-tick slam delay
                // alongside a 60-tick cooldown.
                golem.slamDelayTimer = 38;
            } else {
                golem.swing(golem.getUsedItemHand());
                golem.doHurtTarget(target);
                golem.triggerAnim("attack_controller", "attack");
                golem.playSound(golem.getRandomAttackSound(), 1.0F, 1.0F);
                golem.resetAttackCooldown(20);
            }
        }

        // Only the heavy branch sets a nonzero ID here; it clears after 20 ticks of this goal
        // running.
        if (golem.getAttackID() != 0) {
            golem.attackTimer++;
            if (golem.attackTimer >= 20) {
                golem.setAttackID(0);
                golem.attackTimer = 0;
            }
        }
    }

    
    // Rotates current angle towards target angle by a max angle change
    private float rotateTowards(float current, float target, float maxChange) {
        // Example: current 170, target -170 gives -340, wrapped to 20, clamped to 10 with
        // maxChange 10, returning 180.
        float delta = wrapDegrees(target - current);
        if (delta > maxChange) delta = maxChange;
        if (delta < -maxChange) delta = -maxChange;
        return current + delta;
    }

    // Ensures angle stays within -180 to 180 range
    private float wrapDegrees(float value) {
        // Java's % keeps the dividend's sign, so the value lands in (-360, 360) and the two folds
        // bring it into [-180, 180).
        value %= 360f;
        if (value >= 180f) value -= 360f;
        if (value < -180f) value += 360f;
        return value;
    }
    
    
}
