// Stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

// title and icon are for clients; the tab keeps what it displays
public class CreativeModeTab {
  private final DisplayItemsGenerator displayItemsGenerator;
  private final List<ItemStack> displayItems = new ArrayList<>();

  CreativeModeTab(DisplayItemsGenerator displayItemsGenerator) { this.displayItemsGenerator = displayItemsGenerator; }

  public static Builder builder() { return new Builder(); }

  public Collection<ItemStack> getDisplayItems() { return displayItems; }

  public void buildContents(ItemDisplayParameters parameters) {
    displayItems.clear();
    // Visibility is ignored, so each stack lands in this tab's list; vanilla splits stacks between
    // the tab and search by it and throws on a duplicate stack.
    displayItemsGenerator.accept(parameters, (stack, visibility) -> displayItems.add(stack));
  }

  public record ItemDisplayParameters(boolean hasPermissions) {}

  public enum TabVisibility { PARENT_AND_SEARCH_TABS }

  @FunctionalInterface
  public interface DisplayItemsGenerator {
    void accept(ItemDisplayParameters parameters, Output output);
  }

  public interface Output {
    void accept(ItemStack stack, TabVisibility visibility);

    default void accept(ItemLike item) { accept(new ItemStack(item), TabVisibility.PARENT_AND_SEARCH_TABS); }
  }

  public static class Builder {
    private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {};

    public Builder title(Component title) { return this; }
    public Builder icon(Supplier<ItemStack> icon) { return this; }

    public Builder displayItems(DisplayItemsGenerator generator) {
      displayItemsGenerator = generator;
      return this;
    }

    public CreativeModeTab build() { return new CreativeModeTab(displayItemsGenerator); }
  }
}
