/*
 * Hooks the end of the patrol spawner's per-member method so that each successfully spawned member
 * can bring a Redstone Golem with it, placed nearby and set up as a patrol spawn.
 */
package com.renbetor.mixin;

import com.renbetor.entity.RedstoneGolemEntity;
import com.renbetor.init.EntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.levelgen.PatrolSpawner;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PatrolSpawner.class)
public abstract class PatrolSpawnerMixin {

    @Inject(method = "spawnPatrolMember", at = @At("RETURN"))
    private void redstonegolem$spawnAlongsidePatrol(ServerLevel level, BlockPos pos, RandomSource random, boolean isLeader, CallbackInfoReturnable<Boolean> cir) {
        // Only if the patrol member actually spawned
        if (!cir.getReturnValueZ()) return;

        // 30% chance to also spawn a Redstone Golem near this patrol spawn
        if (random.nextFloat() < 0.30f) {
            // nextInt(6) - 3 yields -3 to 2, so the golem lands in a 6×6 area around the member,
            // at the member's height.
            BlockPos golemPos = pos.offset(random.nextInt(6) - 3, 0, random.nextInt(6) - 3);
            // Each successful member rolls on its own, so one patrol can gain several golems.
            RedstoneGolemEntity golem = EntityInit.REDSTONE_GOLEM.get().create(level);
            if (golem != null) {
                golem.moveTo(golemPos, random.nextFloat() * 360.0F, 0.0F);
                // The golem is finalized before addFreshEntity, so it enters the level already set
                // up; null means no shared group data.
                golem.finalizeSpawn(level, level.getCurrentDifficultyAt(golemPos), MobSpawnType.PATROL, null);
                level.addFreshEntity(golem);
            }
        }
    }
}
