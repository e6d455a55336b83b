package com.renbetor.mixin;

import com.renbetor.entity.RedstoneGolemEntity;
import com.renbetor.init.EntityInit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.BuiltinStructureSets;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.StructureStart;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin to spawn a Redstone Golem guard at generated Pillager Outposts.
 * Injects at the end of {@link StructureStart#placeInChunk} so the structure
 * has already been placed before we add the golem.
 */
@Mixin(StructureStart.class)
public abstract class StructureStartMixin {

    @Inject(
        method = "placeInChunk",
        at = @At("RETURN")
    )
    private void spawnGolemOnOutpost(
            WorldGenLevel level,
            StructureManager structureManager,
            ChunkGenerator chunkGenerator,
            RandomSource random,
            BoundingBox box,
            ChunkPos pos,
            CallbackInfo ci
    ) {
        // World generation hands a WorldGenRegion, not the ServerLevel
        ServerLevel serverLevel = level.getLevel();

        // The cast through Object is required because the mixin class is not a subtype of
        // StructureStart at compile time; at runtime this is the StructureStart instance.
        StructureStart structureStart = (StructureStart) (Object) this;

        // Only act on pillager outpost structures
        Structure structure = structureStart.getStructure();
        if (structure == null) return;

        StructureSet outpostSet = level.registryAccess()
            .registryOrThrow(Registries.STRUCTURE_SET)
            .getOrThrow(BuiltinStructureSets.PILLAGER_OUTPOSTS);

        // Quick identity check: see if this structure belongs to the outpost set
        List<StructureSet.StructureSelectionEntry> structures = outpostSet.structures();
        // Entries are compared by reference, so this relies on the registry holding a single
        // instance per structure.
        boolean isOutpost = structures.stream()
            .map(entry -> entry.structure().value())
            .anyMatch(s -> s == structure);

        if (!isOutpost) return;

        // Find the center of the outpost bounding box
        BlockPos center = structureStart.getBoundingBox().getCenter();
        // Placement runs once per chunk the outpost reaches: only the centre's chunk adds the guard
        if (!pos.equals(new ChunkPos(center))) return;
        BlockPos spawnPos = null;

        // Try to place the golem on solid ground near the center (within 15 blocks)
        int radius = 15;
        List<BlockPos> candidates = new ArrayList<>();
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                candidates.add(center.offset(dx, 0, dz));
            }
        }
        // The 31x31 grid holds 961 candidates. Without the shuffle, the scan would always pick the
        // first solid spot toward the negative x and z corner. Seeding from the placement
        // RandomSource keeps the choice repeatable for the same world seed.
        Collections.shuffle(candidates, new Random(random.nextInt()));

        for (BlockPos candidate : candidates) {
            // Only x and z of the candidate matter. The heightmap returns the first position above
            // the surface, so the golem stands on the block below it.
            BlockPos ground = level.getHeightmapPos(Heightmap.Types.WORLD_SURFACE_WG, candidate);
            if (level.getBlockState(ground.below()).isSolidRender(level, ground.below())) {
                spawnPos = ground;
                break;
            }
        }

        // This is reached when none of the 961 columns has a solid-render top block. The golem is
        // then placed one block above the heightmap position without any ground check.
        if (spawnPos == null) {
            // Fallback: just put it on the heightmap at center
            spawnPos = level.getHeightmapPos(Heightmap.Types.WORLD_SURFACE_WG, center).above(1);
        }

        RedstoneGolemEntity golem = EntityInit.REDSTONE_GOLEM.get().create(serverLevel);
        // create may return null, in which case the outpost gets no guard.
        if (golem != null) {
            golem.moveTo(spawnPos, random.nextFloat() * 360.0F, 0.0F);
            golem.finalizeSpawn(serverLevel, serverLevel.getCurrentDifficultyAt(spawnPos), MobSpawnType.STRUCTURE, null);
            level.addFreshEntity(golem);
        }
    }
}
