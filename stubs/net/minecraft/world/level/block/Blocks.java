// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
  public static final Block AIR = new Block(Properties.of().noCollission().air());
  public static final Block STONE = new Block(Properties.of());
  public static final Block OAK_LEAVES = new LeavesBlock(Properties.of().noOcclusion());
  public static final Block WATER = new LiquidBlock(Properties.of().noCollission());
  public static final Block REDSTONE_BLOCK = new Block(Properties.of());
}
