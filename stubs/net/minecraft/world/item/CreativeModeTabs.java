// Stand-in.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;

public class CreativeModeTabs {
  public static final ResourceKey<CreativeModeTab> INGREDIENTS = register("ingredients");
  public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = register("spawn_eggs");

  private static ResourceKey<CreativeModeTab> register(String name) {
    ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(name));
    // Registers at class load, title only; the game registers tabs in a later bootstrap step.
    Registry.registerForHolder(BuiltInRegistries.CREATIVE_MODE_TAB, key.location(),
        CreativeModeTab.builder().title(Component.translatable("itemGroup." + name)).build());
    return key;
  }
}
