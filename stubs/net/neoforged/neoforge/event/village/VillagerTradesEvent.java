// Stand-in.
package net.neoforged.neoforge.event.village;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades.ItemListing;
import net.neoforged.bus.api.Event;

public class VillagerTradesEvent extends Event {
  private final Int2ObjectMap<List<ItemListing>> trades;
  private final VillagerProfession type;

  public VillagerTradesEvent(Int2ObjectMap<List<ItemListing>> trades, VillagerProfession type) {
    this.trades = trades;
    this.type = type;
  }

  public Int2ObjectMap<List<ItemListing>> getTrades() { return trades; }
  public VillagerProfession getType() { return type; }
}
