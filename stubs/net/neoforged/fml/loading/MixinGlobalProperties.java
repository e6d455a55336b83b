// Stand-in.
package net.neoforged.fml.loading;

import java.util.*;
import org.spongepowered.asm.service.*;

@SuppressWarnings("unchecked")
public class MixinGlobalProperties implements IGlobalPropertyService {
  record Key(String name) implements IPropertyKey {}
  private static final Map<IPropertyKey, Object> MAP = new HashMap<>();

  @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
  @Override public synchronized <T> T getProperty(IPropertyKey key) { return (T) MAP.get(key); }
  @Override public synchronized void setProperty(IPropertyKey key, Object value) { MAP.put(key, value); }
  @Override public synchronized <T> T getProperty(IPropertyKey key, T def) { return (T) MAP.getOrDefault(key, def); }
  @Override public synchronized String getPropertyString(IPropertyKey key, String def) { Object v = MAP.get(key); return v == null ? def : v.toString(); }
}
