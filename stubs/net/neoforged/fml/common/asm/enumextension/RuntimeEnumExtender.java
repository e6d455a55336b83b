// Stand-in.
package net.neoforged.fml.common.asm.enumextension;

import com.google.gson.*;

import java.io.Reader;
import java.lang.invoke.*;
import java.lang.reflect.*;
import java.util.*;

import sun.misc.Unsafe;

public final class RuntimeEnumExtender {
  public static void extend(Reader enumExtensionsJson) throws Throwable {
    Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
    theUnsafe.setAccessible(true);
    Unsafe unsafe = (Unsafe) theUnsafe.get(null);
    for (JsonElement element : JsonParser.parseReader(enumExtensionsJson).getAsJsonObject().getAsJsonArray("entries")) {
      JsonObject entry = element.getAsJsonObject(), params = entry.getAsJsonObject("parameters");
      // Only the parameters form that names a class and an EnumProxy field is read here, while
      // NeoForge also accepts inline constant lists and a method reference.
      Field field = load(params.get("class").getAsString()).getDeclaredField(params.get("field").getAsString());
      field.setAccessible(true);
      EnumProxy<?> proxy = (EnumProxy<?>) field.get(null);
      Class<?> type = load(entry.get("enum").getAsString());
      Field values = type.getDeclaredField("$VALUES");
      Object base = unsafe.staticFieldBase(values);
      long offset = unsafe.staticFieldOffset(values);
      Object[] old = (Object[]) unsafe.getObjectVolatile(base, offset);
      MethodType constructor = MethodType.fromMethodDescriptorString(entry.get("constructor").getAsString(), type.getClassLoader())
          .insertParameterTypes(0, String.class, int.class);
      List<Object> args = new ArrayList<>(List.of(entry.get("name").getAsString(), old.length));
      args.addAll(Arrays.asList(proxy.parameters));
      Object[] grown = Arrays.copyOf(old, old.length + 1);
      grown[old.length] = MethodHandles.privateLookupIn(type, MethodHandles.lookup()).findConstructor(type, constructor).invokeWithArguments(args);
      unsafe.putObjectVolatile(base, offset, grown);
      proxy.setValue(grown[old.length]);
    }
  }

  private static Class<?> load(String internalName) throws ClassNotFoundException {
    return Class.forName(internalName.replace('/', '.'), true, RuntimeEnumExtender.class.getClassLoader());
  }
}
