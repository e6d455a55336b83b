// Stand-in.
package net.minecraft.world.level.chunk;

import java.util.*;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.structure.*;

// a chunk keeps its structure starts; blocks live in the level
public class ChunkAccess {
  private final ChunkPos chunkPos;
  private final Map<Structure, StructureStart> structureStarts = new HashMap<>();

  public ChunkAccess(ChunkPos chunkPos) { this.chunkPos = chunkPos; }

  public ChunkPos getPos() { return chunkPos; }
  public void setStartForStructure(Structure structure, StructureStart start) { structureStarts.put(structure, start); }
  /**
   * Returns the live map, which callers can change; the game returns an unmodifiable view.
   */
  public Map<Structure, StructureStart> getAllStarts() { return structureStarts; }
}
