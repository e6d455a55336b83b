// Stand-in.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.levelgen.structure.*;

public class ChunkGenerator {
  // each start whose box reaches this chunk is placed in it, starts up to 8 chunks away
  public void applyBiomeDecoration(WorldGenLevel level, ChunkAccess chunk, StructureManager structureManager) {
    // Only structures are placed; vanilla also places the biome's features here.
    ChunkPos pos = chunk.getPos();
    BoundingBox area = new BoundingBox(pos.x() * 16, -63, pos.z() * 16, pos.x() * 16 + 15, 319, pos.z() * 16 + 15);
    for (int x = pos.x() - 8; x <= pos.x() + 8; x++) {
      for (int z = pos.z() - 8; z <= pos.z() + 8; z++) {
        ChunkAccess other = level.getLevel().getChunk(x, z, ChunkStatus.STRUCTURE_STARTS, false);
        if (other == null) continue;
        for (StructureStart start : other.getAllStarts().values()) {
          if (start.getBoundingBox().intersects(area)) start.placeInChunk(level, structureManager, this, level.getRandom(), area, pos);
        }
      }
    }
  }
}
