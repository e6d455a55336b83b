// Stand-in.
package net.minecraft.world.level.block;

import com.google.common.collect.ImmutableList;

import java.util.*;

import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
  private static final List<BlockState> BLOCK_STATE_REGISTRY = new ArrayList<>();
  private final StateDefinition<Block, BlockState> stateDefinition;

  public Block(BlockBehaviour.Properties properties) {
    super(properties);
    BlockState state = new BlockState(this, properties);
    BLOCK_STATE_REGISTRY.add(state);
    // Only one state per block; vanilla builds every combination of the block's properties.
    stateDefinition = new StateDefinition<>(ImmutableList.of(state));
  }

  public static int getId(BlockState state) { return state == null ? 0 : BLOCK_STATE_REGISTRY.indexOf(state); }

  public final BlockState defaultBlockState() { return stateDefinition.getPossibleStates().get(0); }
  public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }
}
