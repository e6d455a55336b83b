// Stand-in.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public class Villager extends PathfinderMob {
  public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }

  public static AttributeSupplier.Builder createAttributes() {
    return createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.5).add(Attributes.FOLLOW_RANGE, 48.0);
  }
}
