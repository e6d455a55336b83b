// Stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.*;

// one state per block here
public class BlockState {
  private final Block block;
  private final BlockBehaviour.Properties properties;

  public BlockState(Block block, BlockBehaviour.Properties properties) {
    this.block = block;
    this.properties = properties;
  }

  public Block getBlock() { return block; }
  public boolean isAir() { return properties.isAir; }
  /**
   * Full cube or nothing here; vanilla uses the block's own shape.
   */
  public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return properties.hasCollision ? Shapes.block() : Shapes.empty(); }
  public boolean isSolidRender(BlockGetter level, BlockPos pos) { return properties.canOcclude; }
}
