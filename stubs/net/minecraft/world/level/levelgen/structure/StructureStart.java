// Stand-in.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.ChunkGenerator;

public final class StructureStart {
  private final Structure structure;
  private final BoundingBox boundingBox;

  // stand-in constructor: the pieces are one bounding box, null for none
  public StructureStart(Structure structure, ChunkPos chunkPos, int references, BoundingBox boundingBox) {
    this.structure = structure;
    this.boundingBox = boundingBox;
  }

  public Structure getStructure() { return structure; }
  public BoundingBox getBoundingBox() { return boundingBox; }
  public boolean isValid() { return boundingBox != null; }

  // the pieces' blocks are not modelled: the world is the block map its user lays
  public void placeInChunk(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos) {}
}
