// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
  protected final ResourceKey<R> key;
  private Holder<R> holder;

  protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

  public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
    return new DeferredHolder<>(ResourceKey.create(registryKey, id));
  }

  void bind(Holder<R> holder) { this.holder = holder; }

  @Override public R value() {
    // NeoForge looks the entry up in its registry on first use, whereas this stub answers only
    // after bind.
    if (holder == null) throw new IllegalStateException("Registry Object not present: " + key.location());
    return holder.value();
  }

  @SuppressWarnings("unchecked")
  @Override public T get() { return (T) value(); }

  public ResourceLocation getId() { return key.location(); }
  @Override public ResourceKey<R> getKey() { return key; }
  @Override public boolean is(TagKey<R> tag) { return holder != null && holder.is(tag); }
}
