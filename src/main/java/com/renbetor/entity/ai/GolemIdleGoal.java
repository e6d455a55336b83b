/*
 * Makes the golem look at players within 8 blocks, with all behaviour taken from the vanilla
 * look-at-player goal.
 */
package com.renbetor.entity.ai;

import com.renbetor.entity.RedstoneGolemEntity;

import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.player.Player;

public class GolemIdleGoal extends LookAtPlayerGoal {

    public GolemIdleGoal(RedstoneGolemEntity mob) {
        super(mob, Player.class, 8.0F);
    }
    
}
