// Stand-in.
package net.neoforged.neoforge.event;

import java.util.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent, CreativeModeTab.Output {
  private final ResourceKey<CreativeModeTab> tabKey;
  private final List<ItemStack> entries = new ArrayList<>();

  /**
   * The tab argument is dropped, while NeoForge keeps it for getTab.
   */
  public BuildCreativeModeTabContentsEvent(CreativeModeTab tab, ResourceKey<CreativeModeTab> tabKey) {
    this.tabKey = tabKey;
  }

  public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
  public List<ItemStack> getEntries() { return entries; }

  /**
   * Visibility is ignored, so every stack goes into one list, unlike NeoForge, which sorts stacks
   * into parent-tab and search entries.
   */
  @Override public void accept(ItemStack stack, CreativeModeTab.TabVisibility visibility) { entries.add(stack); }
}
