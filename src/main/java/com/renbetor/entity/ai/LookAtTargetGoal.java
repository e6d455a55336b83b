/*
 * AI goal that keeps the golem's head turned toward its current living target; because it claims
 * only the LOOK flag, it can run beside goals that move or attack.
 */
package com.renbetor.entity.ai;

import com.renbetor.entity.RedstoneGolemEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class LookAtTargetGoal extends Goal {
    private final RedstoneGolemEntity golem;

    public LookAtTargetGoal(RedstoneGolemEntity golem) {
        this.golem = golem;
        this.setFlags(EnumSet.of(Goal.Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        LivingEntity target = this.golem.getTarget();
        return target != null && target.isAlive();
    }

    @Override
    public void tick() {
        LivingEntity target = this.golem.getTarget();
        // The target is read again each tick because it may change while the goal runs.
        if (target != null) {
            golem.getLookControl().setLookAt(target, 30.0F, 30.0F);
        }
    }
}
