// Stand-in.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.util.RandomSource;

public class Registry<T> implements Iterable<T> {
  private final ResourceKey<? extends Registry<T>> key;
  private final Map<ResourceLocation, Holder.Reference<T>> byName = new LinkedHashMap<>();
  private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

  public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

  public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation name, T value) {
    Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(registry.key, name), value);
    // There is no frozen check, so registration works at any time, whereas the game's registries
    // reject it once frozen.
    if (registry.byName.putIfAbsent(name, holder) != null) throw new IllegalStateException("Duplicate registration " + name);
    registry.byValue.put(value, holder);
    return holder;
  }

  public ResourceKey<? extends Registry<T>> key() { return key; }

  public T get(ResourceKey<T> key) { return key == null ? null : get(key.location()); }

  public T get(ResourceLocation name) {
    Holder.Reference<T> holder = byName.get(name);
    return holder == null ? null : holder.value();
  }

  public T getOrThrow(ResourceKey<T> key) {
    T value = get(key);
    if (value == null) throw new IllegalStateException("Missing key in " + this.key + ": " + key);
    return value;
  }

  public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
    getOrThrow(key);
    return byName.get(key.location());
  }

  public ResourceLocation getKey(T value) {
    Holder.Reference<T> holder = byValue.get(value);
    return holder == null ? null : holder.key().location();
  }

  public Optional<Holder.Reference<T>> getRandom(RandomSource random) {
    List<Holder.Reference<T>> all = List.copyOf(byName.values());
    return all.isEmpty() ? Optional.empty() : Optional.of(all.get(random.nextInt(all.size())));
  }

  public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byName.keySet()); }

  @Override public Iterator<T> iterator() { return byName.values().stream().map(Holder::value).iterator(); }
}
