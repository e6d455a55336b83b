// Stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.*;

public class DamageSources {
  private final Registry<DamageType> damageTypes;
  private final DamageSource inFire;
  private final DamageSource drown;
  private final DamageSource fall;
  private final DamageSource generic;

  public DamageSources(RegistryAccess registry) {
    damageTypes = registry.registryOrThrow(Registries.DAMAGE_TYPE);
    inFire = source(DamageTypes.IN_FIRE, null, null);
    drown = source(DamageTypes.DROWN, null, null);
    fall = source(DamageTypes.FALL, null, null);
    generic = source(DamageTypes.GENERIC, null, null);
  }

  private DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) {
    return new DamageSource(damageTypes.getHolderOrThrow(key), direct, causing);
  }

  public DamageSource inFire() { return inFire; }
  public DamageSource drown() { return drown; }
  public DamageSource fall() { return fall; }
  public DamageSource generic() { return generic; }
  public DamageSource mobAttack(LivingEntity mob) { return source(DamageTypes.MOB_ATTACK, mob, mob); }
  public DamageSource thrown(Entity causingEntity, Entity indirectEntity) { return source(DamageTypes.THROWN, causingEntity, indirectEntity); }
  /**
   * Always the explosion type, whereas the game picks player_explosion when both entities are
   * given.
   */
  public DamageSource explosion(Entity causingEntity, Entity indirectEntity) { return source(DamageTypes.EXPLOSION, causingEntity, indirectEntity); }
}
