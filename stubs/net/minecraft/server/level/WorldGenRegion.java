// Stand-in.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;

// the level seen by world generation around one chunk; not the ServerLevel itself
public class WorldGenRegion implements WorldGenLevel {
  private final ServerLevel level;
  private final ChunkPos center;

  public WorldGenRegion(ServerLevel level, ChunkAccess center) {
    this.level = level;
    this.center = center.getPos();
  }

  @Override public ServerLevel getLevel() { return level; }

  // features reach the chunk and its 8 neighbours only
  @Override public BlockState getBlockState(BlockPos pos) {
    ChunkPos chunk = new ChunkPos(pos);
    if (Math.abs(chunk.x() - center.x()) > 1 || Math.abs(chunk.z() - center.z()) > 1) throw new IllegalStateException(chunk + " is outside the region of " + center);
    // Reads the live ServerLevel, whereas the game's region reads its own chunks, which may still
    // be generating.
    return level.getBlockState(pos);
  }

  @Override public RegistryAccess registryAccess() { return level.registryAccess(); }
  @Override public RandomSource getRandom() { return level.getRandom(); }
  @Override public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return level.getCurrentDifficultyAt(pos); }
  /**
   * The game adds the entity to the region's chunk instead.
   */
  @Override public boolean addFreshEntity(Entity entity) { return level.addFreshEntity(entity); }
}
