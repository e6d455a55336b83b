// Stand-in.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public interface DamageTypeTags {
  /**
   * Only three tags; MinecraftServer binds each to a single damage type.
   */
  TagKey<DamageType> IS_PROJECTILE = create("is_projectile");
  TagKey<DamageType> IS_EXPLOSION = create("is_explosion");
  TagKey<DamageType> IS_FIRE = create("is_fire");

  private static TagKey<DamageType> create(String name) {
    return TagKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
  }
}
