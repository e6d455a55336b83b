// Stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public interface DamageTypes {
  /**
   * Only seven keys, and MinecraftServer.registryAccess registers exactly these.
   */
  ResourceKey<DamageType> IN_FIRE = create("in_fire");
  ResourceKey<DamageType> DROWN = create("drown");
  ResourceKey<DamageType> FALL = create("fall");
  ResourceKey<DamageType> GENERIC = create("generic");
  ResourceKey<DamageType> MOB_ATTACK = create("mob_attack");
  ResourceKey<DamageType> THROWN = create("thrown");
  ResourceKey<DamageType> EXPLOSION = create("explosion");

  private static ResourceKey<DamageType> create(String name) {
    return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
  }
}
