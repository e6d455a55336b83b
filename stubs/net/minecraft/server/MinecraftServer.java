// Stand-in.
package net.minecraft.server;

import it.unimi.dsi.fastutil.ints.*;

import java.util.*;
import java.util.function.BooleanSupplier;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

// A server with an overworld and a nether; it starts once the mod is loaded.
public class MinecraftServer {
  /**
   * Static, so every server here shares one RegistryAccess, built on the first call; the game
   * keeps one per server.
   */
  private static RegistryAccess registries;
  private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();

  public MinecraftServer() {
    levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
    levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER));
    for (VillagerProfession profession : BuiltInRegistries.VILLAGER_PROFESSION) {
      Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
      // Levels 1 to 5 start empty, so listeners see no vanilla trades, unlike the game, which
      // seeds these lists with them.
      for (int level = 1; level <= 5; level++) trades.put(level, new ArrayList<>());
      NeoForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
      Int2ObjectMap<VillagerTrades.ItemListing[]> listings = new Int2ObjectOpenHashMap<>();
      trades.forEach((level, list) -> listings.put((int) level, list.toArray(VillagerTrades.ItemListing[]::new)));
      VillagerTrades.TRADES.put(profession, listings);
    }
  }

  public RegistryAccess registryAccess() {
    if (registries == null) {
      Registry<Enchantment> enchantments = new Registry<>(Registries.ENCHANTMENT);
      Map.of(Enchantments.SHARPNESS, 5, Enchantments.MULTISHOT, 1, Enchantments.QUICK_CHARGE, 3)
          .forEach((key, maxLevel) -> Registry.registerForHolder(enchantments, key.location(), new Enchantment(maxLevel)));
      Registry<Structure> structures = new Registry<>(Registries.STRUCTURE);
      Registry<StructureSet> sets = new Registry<>(Registries.STRUCTURE_SET);
      Registry.registerForHolder(sets, BuiltinStructureSets.PILLAGER_OUTPOSTS.location(), new StructureSet(List.of(new StructureSet.StructureSelectionEntry(
          Registry.registerForHolder(structures, BuiltinStructures.PILLAGER_OUTPOST.location(), new Structure()), 1))));
      Registry.registerForHolder(sets, BuiltinStructureSets.VILLAGES.location(), new StructureSet(List.of(new StructureSet.StructureSelectionEntry(
          Registry.registerForHolder(structures, BuiltinStructures.VILLAGE_PLAINS.location(), new Structure()), 1))));
      Registry<DamageType> damageTypes = new Registry<>(Registries.DAMAGE_TYPE);
      Map<ResourceKey<DamageType>, TagKey<DamageType>> tags = Map.of(DamageTypes.THROWN, DamageTypeTags.IS_PROJECTILE,
          DamageTypes.EXPLOSION, DamageTypeTags.IS_EXPLOSION, DamageTypes.IN_FIRE, DamageTypeTags.IS_FIRE);
      for (ResourceKey<DamageType> key : List.of(DamageTypes.IN_FIRE, DamageTypes.DROWN, DamageTypes.FALL,
          DamageTypes.GENERIC, DamageTypes.MOB_ATTACK, DamageTypes.THROWN, DamageTypes.EXPLOSION)) {
        Registry.registerForHolder(damageTypes, key.location(), new DamageType(key.location().getPath()))
            .bindTags(tags.containsKey(key) ? Set.of(tags.get(key)) : Set.of());
      }
      List<Registry<?>> all = new ArrayList<>(BuiltInRegistries.REGISTRY);
      all.addAll(List.of(enchantments, structures, sets, damageTypes));
      registries = new RegistryAccess(all);
    }
    return registries;
  }

  public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
  public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }
  public Iterable<ServerLevel> getAllLevels() { return levels.values(); }

  public void tickServer(BooleanSupplier hasTimeLeft) {
    for (ServerLevel level : getAllLevels()) level.tick();
    // No ServerTickEvent.Pre is posted; the game posts Pre before its tick work and Post after.
    NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(hasTimeLeft, this));
  }
}
