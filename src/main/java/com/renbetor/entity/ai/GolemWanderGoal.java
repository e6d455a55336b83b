/*
 * Random wandering that keeps away from water, passing the caller's speed straight to the vanilla
 * stroll goal.
 */
package com.renbetor.entity.ai;

import com.renbetor.entity.RedstoneGolemEntity;

import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;

public class GolemWanderGoal extends WaterAvoidingRandomStrollGoal {

    public GolemWanderGoal(RedstoneGolemEntity mob, double speed) {
        super(mob, speed);
    }
    
}
