// Stand-in.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableList;

public class StateDefinition<O, S> {
  private final ImmutableList<S> states;

  public StateDefinition(ImmutableList<S> states) { this.states = states; }

  public ImmutableList<S> getPossibleStates() { return states; }
}
