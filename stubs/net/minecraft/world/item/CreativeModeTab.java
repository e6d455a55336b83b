// Stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
  private final Component displayName;
  private final Supplier<ItemStack> iconGenerator;
  private final DisplayItemsGenerator displayItemsGenerator;
  private final List<ItemStack> displayItems = new ArrayList<>();

  CreativeModeTab(Component displayName, Supplier<ItemStack> iconGenerator, DisplayItemsGenerator displayItemsGenerator) {
    this.displayName = displayName;
    this.iconGenerator = iconGenerator;
    this.displayItemsGenerator = displayItemsGenerator;
  }

  public static Builder builder() { return new Builder(); }

  public Component getDisplayName() { return displayName; }
  public ItemStack getIconItem() { return iconGenerator.get(); }
  public Collection<ItemStack> getDisplayItems() { return displayItems; }

  public void buildContents(ItemDisplayParameters parameters) {
    displayItems.clear();
    displayItemsGenerator.accept(parameters, (stack, visibility) -> displayItems.add(stack));
  }

  public record ItemDisplayParameters(boolean hasPermissions) {}

  public enum TabVisibility { PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY }

  @FunctionalInterface
  public interface DisplayItemsGenerator {
    void accept(ItemDisplayParameters parameters, Output output);
  }

  public interface Output {
    void accept(ItemStack stack, TabVisibility visibility);

    default void accept(ItemLike item) { accept(new ItemStack(item), TabVisibility.PARENT_AND_SEARCH_TABS); }
  }

  public static class Builder {
    private Component displayName = Component.empty();
    private Supplier<ItemStack> iconGenerator = () -> ItemStack.EMPTY;
    private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {};

    public Builder title(Component title) {
      displayName = title;
      return this;
    }

    public Builder icon(Supplier<ItemStack> icon) {
      iconGenerator = icon;
      return this;
    }

    public Builder displayItems(DisplayItemsGenerator generator) {
      displayItemsGenerator = generator;
      return this;
    }

    public CreativeModeTab build() { return new CreativeModeTab(displayName, iconGenerator, displayItemsGenerator); }
  }
}
