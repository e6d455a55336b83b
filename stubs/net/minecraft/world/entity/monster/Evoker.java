// Stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

// no entity type here: only a raider kind the mod tests for
public abstract class Evoker extends AbstractIllager {
  /**
   * Abstract here; Minecraft's Evoker is a concrete spawnable mob.
   */
  protected Evoker(EntityType<? extends Evoker> type, Level level) { super(type, level); }
}
