// Stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class PatrolingMonster extends Monster {
  private boolean patrolLeader;

  protected PatrolingMonster(EntityType<? extends PatrolingMonster> type, Level level) { super(type, level); }

  public boolean isPatrolLeader() { return patrolLeader; }
  public void setPatrolLeader(boolean patrolLeader) { this.patrolLeader = patrolLeader; }
  public boolean canBeLeader() { return true; }
}
