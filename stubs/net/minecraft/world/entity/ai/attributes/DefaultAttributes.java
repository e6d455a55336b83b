// Stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
  /**
   * Only seven entity types have suppliers here; the game registers one for every living type.
   */
  public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
      EntityType.PLAYER, Player.createAttributes().build(),
      EntityType.PILLAGER, Pillager.createAttributes().build(),
      EntityType.VINDICATOR, Vindicator.createAttributes().build(),
      EntityType.WITCH, Witch.createAttributes().build(),
      EntityType.IRON_GOLEM, IronGolem.createAttributes().build(),
      EntityType.VILLAGER, Villager.createAttributes().build(),
      EntityType.SILVERFISH, Silverfish.createAttributes().build()));

  public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
    AttributeSupplier supplier = SUPPLIERS.get(type);
    if (supplier == null) throw new IllegalStateException("No attributes for " + type);
    return supplier;
  }

  public static boolean hasSupplier(EntityType<?> type) { return SUPPLIERS.containsKey(type); }
}
