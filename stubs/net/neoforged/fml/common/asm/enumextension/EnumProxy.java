// Stand-in.
package net.neoforged.fml.common.asm.enumextension;

public class EnumProxy<T extends Enum<T> & IExtensibleEnum> {
  private final Class<T> enumClass;
  final Object[] parameters;
  private T value;

  public EnumProxy(Class<T> enumClass, Object... parameters) {
    this.enumClass = enumClass;
    this.parameters = parameters;
  }

  void setValue(Object value) { this.value = enumClass.cast(value); }

  public T getValue() {
    if (value == null) throw new IllegalStateException("No enumextensions.json entry names this EnumProxy of " + enumClass.getName());
    return value;
  }
}
