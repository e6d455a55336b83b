// Stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.core.Holder;

public class AttributeMap {
  private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
  private final AttributeSupplier supplier;

  public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }

  public AttributeInstance getInstance(Holder<Attribute> attribute) {
    return supplier.hasAttribute(attribute) ? attributes.computeIfAbsent(attribute, supplier::createInstance) : null;
  }

  public double getValue(Holder<Attribute> attribute) {
    AttributeInstance instance = getInstance(attribute);
    if (instance == null) throw new IllegalArgumentException("Can't find attribute");
    return instance.getValue();
  }
}
