// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.structure.*;

public final class Registries {
  public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENT = create("sound_event");
  public static final ResourceKey<Registry<MobEffect>> MOB_EFFECT = create("mob_effect");
  public static final ResourceKey<Registry<Block>> BLOCK = create("block");
  public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = create("entity_type");
  public static final ResourceKey<Registry<Item>> ITEM = create("item");
  public static final ResourceKey<Registry<VillagerProfession>> VILLAGER_PROFESSION = create("villager_profession");
  public static final ResourceKey<Registry<PoiType>> POINT_OF_INTEREST_TYPE = create("point_of_interest_type");
  public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = create("creative_mode_tab");
  public static final ResourceKey<Registry<Structure>> STRUCTURE = create("worldgen/structure");
  public static final ResourceKey<Registry<StructureSet>> STRUCTURE_SET = create("worldgen/structure_set");
  public static final ResourceKey<Registry<Enchantment>> ENCHANTMENT = create("enchantment");
  public static final ResourceKey<Registry<DamageType>> DAMAGE_TYPE = create("damage_type");
  public static final ResourceKey<Registry<Level>> DIMENSION = create("dimension");

  private static <T> ResourceKey<Registry<T>> create(String name) {
    return ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace(name));
  }
}
