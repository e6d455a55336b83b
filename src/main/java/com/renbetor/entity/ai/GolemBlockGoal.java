package com.renbetor.entity.ai;

import java.util.EnumSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Starts blocking on every third projectile hit and keeps blocking until the mob hurts something.
 */
public class GolemBlockGoal extends Goal {
    private final Mob mob;
    private int projectileHits = 0;
    private static final int BLOCK_THRESHOLD = 3;
    private boolean blocking = false;

    public GolemBlockGoal(Mob mob) {
        this.mob = mob;
        this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        // The default canContinueToUse follows canUse, so once started this goal keeps running.
        return true; // can activate anytime when hit by projectiles
    }

    @Override
    public void tick() {

        // stop blocking once the mob has hurt something
        if (blocking && mob.getLastHurtMob() != null) {
            blocking = false;
        }
    }

    // call this from entity hurt logic
    public boolean onProjectileHit(DamageSource source) {
        // While blocking, every damage source is blocked, not only projectiles.
        if (blocking) {
            return true; // block damage
        }

        if (source.is(DamageTypeTags.IS_PROJECTILE)) {

            projectileHits++;
            // The third projectile is blocked as well.
            if (projectileHits >= BLOCK_THRESHOLD) {
                startBlocking();
                return true; // damage blocked
            }
        }

        return false; // allow damage
    }

    private void startBlocking() {

        blocking = true;
        // The count restarts, so the next block needs three more projectile hits.
        projectileHits = 0;
        mob.setLastHurtMob(null); // only a hit made while blocking ends the block
        mob.level().playSound(null, mob.getX(), mob.getY(), mob.getZ(), SoundEvents.SHIELD_BLOCK, SoundSource.HOSTILE, 1F, 1F);
    }

    public void onAttackPerformed() {

        blocking = false; // end block on attack
    }

    public boolean isBlocking() {
        return blocking;
    }

}
