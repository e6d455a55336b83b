// Stand-in.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
  private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

  public RegistryAccess(List<Registry<?>> registries) { registries.forEach(r -> this.registries.put(r.key(), r)); }

  @SuppressWarnings("unchecked")
  public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
    Registry<?> registry = registries.get(key);
    if (registry == null) throw new IllegalStateException("Missing registry: " + key);
    return (Registry<E>) registry;
  }
}
