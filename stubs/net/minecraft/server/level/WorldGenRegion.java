// Stand-in.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;

// the level seen by world generation around one chunk; not the ServerLevel itself
public class WorldGenRegion implements WorldGenLevel {
  private final ServerLevel level;

  public WorldGenRegion(ServerLevel level, ChunkAccess center) { this.level = level; }

  @Override public ServerLevel getLevel() { return level; }
  @Override public BlockState getBlockState(BlockPos pos) { return level.getBlockState(pos); }
  @Override public RegistryAccess registryAccess() { return level.registryAccess(); }
  @Override public RandomSource getRandom() { return level.getRandom(); }
  @Override public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return level.getCurrentDifficultyAt(pos); }
  @Override public boolean addFreshEntity(Entity entity) { return level.addFreshEntity(entity); }
}
