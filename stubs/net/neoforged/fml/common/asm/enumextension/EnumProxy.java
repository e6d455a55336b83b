// Stand-in: loader.
package net.neoforged.fml.common.asm.enumextension;

public class EnumProxy<T extends Enum<T> & IExtensibleEnum> {
    final Class<T> enumClass;
    final Object[] parameters;
    T value;

    public EnumProxy(Class<T> enumClass, Object... parameters) {
        this.enumClass = enumClass;
        this.parameters = parameters;
    }

    // the added constant; throws if no enumextensions.json entry names this proxy
    public T getValue() {
        if (value == null) throw new IllegalStateException("No enumextensions.json entry names this EnumProxy of " + enumClass.getName());
        return value;
    }
}
