/*
 * Adds goals to an existing mob by its type: iron golems target redstone golems, villagers flee
 * them, and redstone golems flee silverfish. Each check stands alone, and a mob that matches none
 * gets nothing. Lower priority numbers win in a goal selector, so these goals run ahead of goals
 * with larger numbers. Calling it again on the same mob adds the goals again.
 */
package com.renbetor.entity.ai;

import com.renbetor.entity.RedstoneGolemEntity;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.npc.Villager;

public class RedstoneGolemAIModifier {
    public static void injectAI(PathfinderMob entity) {

         // make iron golems attack redstone golems
        if(entity instanceof IronGolem) {
             // The true flag requires line of sight when choosing a target.
             entity.targetSelector.addGoal(1,
                new NearestAttackableTargetGoal<>(entity, RedstoneGolemEntity.class, true));
         }

         // make villagers avoid redstone golems
         if(entity instanceof Villager) {
             // Priority 1 lets fleeing preempt the villager's goals with larger numbers.
             entity.goalSelector.addGoal(1,
                new AvoidEntityGoal<>(entity, RedstoneGolemEntity.class, 8.0F, 1.0D, 1.5D));  // distance, slow speed, fast speed
         }

         // make redstone golems avoid silverfish
         if (entity instanceof RedstoneGolemEntity) {
            // Flees once a silverfish is within 6 blocks, at speed 0.8, rising to 1.2 when it is
            // close.
            entity.goalSelector.addGoal(2, new AvoidEntityGoal<>(entity, Silverfish.class, 6.0F, 0.8D, 1.2D));
         }
         
    }
}
