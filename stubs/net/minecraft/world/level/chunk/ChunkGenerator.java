// Stand-in: Minecraft.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class ChunkGenerator {
    // the feature step of world generation: each structure start of the chunk places itself
    public void applyBiomeDecoration(WorldGenLevel level, ChunkAccess chunk, StructureManager structureManager) {
        for (StructureStart start : chunk.getAllStarts().values()) {
            start.placeInChunk(level, structureManager, this, level.getRandom(), start.getBoundingBox(), chunk.getPos());
        }
    }
}
