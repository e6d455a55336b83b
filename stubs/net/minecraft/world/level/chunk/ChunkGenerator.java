// Stand-in.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class ChunkGenerator {
  public void applyBiomeDecoration(WorldGenLevel level, ChunkAccess chunk, StructureManager structureManager) {
    for (StructureStart start : chunk.getAllStarts().values()) {
      start.placeInChunk(level, structureManager, this, level.getRandom(), start.getBoundingBox(), chunk.getPos());
    }
  }
}
