/*
 * Steers a redstone golem toward the nearest living raider of an active raid within 96 blocks.
 * canUse picks the target and caches it, tick paths toward it, and stop clears it so that the next
 * canUse picks again.
 */
package com.renbetor.entity.ai.goal;

import com.renbetor.entity.RedstoneGolemEntity;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.phys.Vec3;

public class FollowRaidersGoal extends Goal {

    private final RedstoneGolemEntity golem;
    private Raider targetRaider;

    public FollowRaidersGoal(RedstoneGolemEntity golem) {
        this.golem = golem;
        // Claiming only MOVE keeps this goal from running alongside other movement goals, but
        // leaves look and target goals free.
        setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        if (!(golem.level() instanceof ServerLevel serverLevel)) return false;

        Raid raid = serverLevel.getRaids().getNearbyRaid(golem.blockPosition(), 9216); // within 96 blocks, squared
        if (raid == null || !raid.isActive()) return false;

        targetRaider = raid.getAllRaiders().stream()
                .filter(LivingEntity::isAlive)
                .filter(r -> r != golem)
                .min(Comparator.comparingDouble(r -> r.distanceToSqr(golem)))
                .orElse(null);

        return targetRaider != null;
    }

    @Override
    public boolean canContinueToUse() {
        return targetRaider != null && targetRaider.isAlive()
                && golem.distanceToSqr(targetRaider) > 2.0;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        targetRaider = null;
    }

    @Override
    public void tick() {
        if (targetRaider != null) {
            Vec3 pos = targetRaider.position();
            // Paths again every tick because the raider keeps moving.
            golem.getNavigation().moveTo(pos.x, pos.y, pos.z, 1.0);
        }
    }
}
