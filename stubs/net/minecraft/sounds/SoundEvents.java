// Stand-in.
package net.minecraft.sounds;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
  public static final Holder.Reference<SoundEvent> GENERIC_EXPLODE = registerForHolder("entity.generic.explode");
  public static final SoundEvent SAND_BREAK = register("block.sand.break");
  public static final SoundEvent SHIELD_BLOCK = register("item.shield.block");
  public static final SoundEvent PILLAGER_CELEBRATE = register("entity.pillager.celebrate");
  public static final SoundEvent VINDICATOR_CELEBRATE = register("entity.vindicator.celebrate");
  public static final SoundEvent WITCH_CELEBRATE = register("entity.witch.celebrate");

  /**
   * Only six sounds exist here, registered into SOUND_EVENT when this class first loads.
   */
  private static SoundEvent register(String name) { return registerForHolder(name).value(); }

  private static Holder.Reference<SoundEvent> registerForHolder(String name) {
    ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
    return Registry.registerForHolder(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
  }
}
