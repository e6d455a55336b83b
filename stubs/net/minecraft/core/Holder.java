// Stand-in.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
  T value();

  boolean is(TagKey<T> tag);

  // NeoForge IHolderExtension
  default ResourceKey<T> getKey() { return null; }

  static <T> Holder<T> direct(T value) { return new Direct<>(value); }

  record Direct<T>(T value) implements Holder<T> {
    @Override public boolean is(TagKey<T> tag) { return false; }
  }

  class Reference<T> implements Holder<T> {
    private final ResourceKey<T> key;
    private final T value;
    /**
     * Starts empty, so is() on an unbound reference gives false, whereas the game throws until
     * tags are bound.
     */
    private Set<TagKey<T>> tags = Set.of();

    public Reference(ResourceKey<T> key, T value) {
      this.key = key;
      this.value = value;
    }

    public ResourceKey<T> key() { return key; }
    @Override public ResourceKey<T> getKey() { return key; }
    @Override public T value() { return value; }
    @Override public boolean is(TagKey<T> tag) { return tags.contains(tag); }
    public void bindTags(Collection<TagKey<T>> tags) { this.tags = Set.copyOf(tags); }
  }
}
