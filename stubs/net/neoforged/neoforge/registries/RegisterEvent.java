// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterEvent extends Event implements IModBusEvent {
  private final Registry<?> registry;

  public RegisterEvent(Registry<?> registry) { this.registry = registry; }

  public ResourceKey<? extends Registry<?>> getRegistryKey() { return registry.key(); }
  public Registry<?> getRegistry() { return registry; }

  @SuppressWarnings("unchecked")
  public <T> void register(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation name, Supplier<T> valueSupplier) {
    if (registryKey.equals(getRegistryKey())) Registry.registerForHolder((Registry<T>) registry, name, valueSupplier.get());
  }
}
