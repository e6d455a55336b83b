/*
 * Goal for the redstone golem that gives nearby raid mobs an effect from ModEffects on each
 * server-side tick while it runs. The tick searches a box around the golem and picks out
 * pillagers, vindicators, evokers, witches and ravagers. It grants the effect only to those whose
 * copy is absent or nearly spent. Both canUse and canContinueToUse return true, so the goal stays
 * active as long as the goal selector keeps it scheduled.
 */
package com.renbetor.entity.ai.goal;

import com.renbetor.entity.RedstoneGolemEntity;
import com.renbetor.init.ModEffects;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.level.Level;

public class BuffRaidersOnApproachGoal extends Goal {
    private final RedstoneGolemEntity golem;
    private final Level level;
    private static final double RADIUS = 20.0;

    private float tickAngle = 0;

    public BuffRaidersOnApproachGoal(RedstoneGolemEntity golem) {
        this.golem = golem;
        this.level = golem.level();
        // Claiming MOVE and LOOK means this goal competes with any other golem goal that uses
        // either flag.
        this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        return true;
    }

    @Override
    public void tick() {
        tickAngle += 0.15f;

        Holder<MobEffect> redstoneBuffHolder = ModEffects.REDSTONE_BUFF;
        // Skips the whole tick when the effect holder is null, before any entity search is done.
        if (redstoneBuffHolder == null) return;

        // Effects are only added on the logical server, so the client never searches or applies
        // them.
        if (!level.isClientSide) {
            // inflate grows the bounding box by 20 blocks on every side, so the area is a box, not
            // a sphere.
            List<LivingEntity> nearby = level.getEntitiesOfClass(
                    LivingEntity.class,
                    golem.getBoundingBox().inflate(RADIUS)
            );

            for (LivingEntity entity : nearby) {
                if (!(entity instanceof Pillager ||
                        entity instanceof Vindicator ||
                        entity instanceof Evoker ||
                        entity instanceof Witch ||
                        entity instanceof Ravager)) continue;

                // Refresh the buff only when it is missing or about to expire
                var existing = entity.getEffect(redstoneBuffHolder);
                // With a 100-tick effect and a 20-tick threshold, a raider standing in range is
                // reapplied about every 80 ticks rather than every tick.
                if (existing == null || existing.getDuration() < 20) {
                    // Amplifier 0 is level I; ambient is true and particles are off.
                    entity.addEffect(new MobEffectInstance(
                            redstoneBuffHolder, 100, 0, true, false
                    ));
                }
            }
        }
    }

    @Override
    public boolean canContinueToUse() {
        return true;
    }
}
