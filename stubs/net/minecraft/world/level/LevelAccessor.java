// Stand-in.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelAccessor extends BlockGetter {
  RegistryAccess registryAccess();
  RandomSource getRandom();
  DifficultyInstance getCurrentDifficultyAt(BlockPos pos);
  boolean addFreshEntity(Entity entity);

  default BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
    // Scans the column each call; vanilla reads the chunk's stored heightmap.
    for (int y = 319; y >= -64; y--) {
      if (type.isOpaque().test(getBlockState(new BlockPos(pos.getX(), y, pos.getZ())))) return new BlockPos(pos.getX(), y + 1, pos.getZ());
    }
    return new BlockPos(pos.getX(), -64, pos.getZ());
  }
}
