// Stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public class Silverfish extends Monster {
  public Silverfish(EntityType<? extends Silverfish> type, Level level) { super(type, level); }

  public static AttributeSupplier.Builder createAttributes() {
    return createMonsterAttributes().add(Attributes.MAX_HEALTH, 8.0).add(Attributes.MOVEMENT_SPEED, 0.25).add(Attributes.ATTACK_DAMAGE, 1.0);
  }
}
