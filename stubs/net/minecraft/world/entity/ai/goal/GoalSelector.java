// Stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.stream.Stream;

// runs goals by priority and flags: a goal starts when each of its flags is free or held by a lower priority
public class GoalSelector {
  private static final WrappedGoal NO_GOAL = new WrappedGoal(Integer.MAX_VALUE, new Goal() {
    @Override public boolean canUse() { return false; }
  });
  private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
  private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();

  public void addGoal(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }

  public Stream<WrappedGoal> getRunningGoals() { return availableGoals.stream().filter(WrappedGoal::isRunning); }

  /**
   * No flag can be disabled here, unlike the game's selector, which stops and skips goals that use
   * disabled flags.
   */
  public void tick() {
    for (WrappedGoal goal : availableGoals) {
      if (goal.isRunning() && !goal.canContinueToUse()) goal.stop();
    }
    lockedFlags.entrySet().removeIf(e -> !e.getValue().isRunning());
    for (WrappedGoal goal : availableGoals) {
      if (goal.isRunning() || !goal.getFlags().stream().allMatch(f -> lockedFlags.getOrDefault(f, NO_GOAL).canBeReplacedBy(goal))
          || !goal.canUse()) continue;
      for (Goal.Flag flag : goal.getFlags()) {
        lockedFlags.getOrDefault(flag, NO_GOAL).stop();
        lockedFlags.put(flag, goal);
      }
      goal.start();
    }
    for (WrappedGoal goal : availableGoals) {
      if (goal.isRunning()) goal.tick();
    }
  }
}
