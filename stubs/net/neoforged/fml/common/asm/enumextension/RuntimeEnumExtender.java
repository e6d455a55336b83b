// Stand-in: loader.
package net.neoforged.fml.common.asm.enumextension;

import com.google.gson.*;
import java.io.Reader;
import java.lang.invoke.*;
import java.lang.reflect.*;
import java.util.*;
import sun.misc.Unsafe;

public final class RuntimeEnumExtender {
    // adds each entry's constant; runs before anything reads the enum's values
    public static void extend(Reader enumExtensionsJson) {
        for (JsonElement element : JsonParser.parseReader(enumExtensionsJson).getAsJsonObject().getAsJsonArray("entries")) {
            JsonObject entry = element.getAsJsonObject(), params = entry.getAsJsonObject("parameters");
            try {
                Field field = load(params.get("class").getAsString()).getDeclaredField(params.get("field").getAsString());
                field.setAccessible(true);
                add(load(entry.get("enum").getAsString()), entry.get("name").getAsString(), entry.get("constructor").getAsString(), (EnumProxy<?>) field.get(null));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot extend enum for " + entry, e);
            }
        }
    }

    private static Class<?> load(String internalName) throws ClassNotFoundException {
        return Class.forName(internalName.replace('/', '.'), true, RuntimeEnumExtender.class.getClassLoader());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static synchronized void add(Class<?> type, String name, String descriptor, EnumProxy proxy) throws ReflectiveOperationException {
        Field values = Arrays.stream(type.getDeclaredFields())
            .filter(f -> f.isSynthetic() && Modifier.isStatic(f.getModifiers()) && f.getType() == type.arrayType()).findFirst().orElseThrow();
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        Object base = unsafe.staticFieldBase(values);
        long offset = unsafe.staticFieldOffset(values);
        Object[] old = (Object[]) unsafe.getObjectVolatile(base, offset);
        MethodType ctor = MethodType.fromMethodDescriptorString(descriptor, type.getClassLoader()).insertParameterTypes(0, String.class, int.class);
        List<Object> args = new ArrayList<>(List.of(name, old.length));
        args.addAll(Arrays.asList(proxy.parameters));
        Object constant;
        try {
            constant = MethodHandles.privateLookupIn(type, MethodHandles.lookup()).findConstructor(type, ctor).invokeWithArguments(args);
        } catch (Throwable t) {
            throw new IllegalStateException("Cannot construct " + type.getName() + "." + name, t);
        }
        Object[] grown = Arrays.copyOf(old, old.length + 1);
        grown[old.length] = constant;
        unsafe.putObjectVolatile(base, offset, grown);
        proxy.value = (Enum) constant;
    }
}
