// Stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
  private final Holder<DamageType> type;
  private final Entity causingEntity;
  private final Entity directEntity;

  public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
    this.type = type;
    this.directEntity = directEntity;
    this.causingEntity = causingEntity;
  }

  public boolean is(TagKey<DamageType> tag) { return type.is(tag); }
  public Entity getEntity() { return causingEntity; }
  public Entity getDirectEntity() { return directEntity; }
}
