// Stand-in.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.*;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.asm.enumextension.RuntimeEnumExtender;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.MixinLaunch;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;

// Starts the one mod on the class path, once per JVM, as HOST.md says; a client start also builds the entity renderers.
public final class ModLoader {
  private static ModContainer container;
  private static Dist dist;
  private static Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();

  public static synchronized ModContainer load(Dist side) throws Throwable {
    if (container != null) {
      if (side != dist) throw new IllegalStateException("Loaded already for " + dist);
      return container;
    }
    dist = side;
    Config mods = new TomlParser().parse(reader("META-INF/neoforge.mods.toml"));
    // Only the first [[mods]] entry of the file is read, so only one mod gets started, whereas
    // NeoForge loads every mod that a mods.toml declares.
    Config mod = mods.<List<Config>>get("mods").get(0);
    String modId = mod.get("modId");
    MixinLaunch.apply(mods.<List<Config>>getOrElse("mixins", List.of()).stream().map(c -> c.<String>get("config")).toList());
    if (mod.contains("enumExtensions")) RuntimeEnumExtender.extend(reader(mod.get("enumExtensions")));
    for (Class<?> c : List.of(SoundEvents.class, MobEffects.class, EntityType.class, CreativeModeTabs.class)) MethodHandles.lookup().ensureInitialized(c);

    IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    container = new ModContainer();
    // the mod's @Mod and @EventBusSubscriber classes, found in the class files without loading any
    String modClass = null;
    Map<String, Map<String, Object>> subscribers = new LinkedHashMap<>();
    Path root = Path.of(ModLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
    try (Stream<Path> files = Files.walk(root)) {
      for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
        ClassNode node = new ClassNode();
        new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
        for (AnnotationNode a : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
          Map<String, Object> values = new HashMap<>();
          for (int i = 0; a.values != null && i < a.values.size(); i += 2) values.put((String) a.values.get(i), a.values.get(i + 1));
          String name = node.name.replace('/', '.');
          if (a.desc.equals("Lnet/neoforged/fml/common/Mod;") && modId.equals(values.get("value"))) modClass = name;
          if (a.desc.equals("Lnet/neoforged/fml/common/EventBusSubscriber;") && modId.equals(values.getOrDefault("modid", modId))) subscribers.put(name, values);
        }
      }
    }
    // The first public constructor is taken without counting them, and any parameter type other
    // than IEventBus or Dist gets the container. NeoForge instead requires exactly one public
    // constructor and rejects parameter types it does not support.
    Constructor<?> constructor = Class.forName(modClass).getConstructors()[0];
    constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(p -> p == IEventBus.class ? modBus : p == Dist.class ? side : container).toArray());
    for (Map.Entry<String, Map<String, Object>> e : subscribers.entrySet()) {
      List<?> sides = (List<?>) e.getValue().get("value");
      if (sides != null && sides.stream().noneMatch(s -> ((String[]) s)[1].equals(side.name()))) continue;
      boolean modBusSubscriber = e.getValue().get("bus") instanceof String[] bus && bus[1].equals("MOD");
      (modBusSubscriber ? modBus : NeoForge.EVENT_BUS).register(Class.forName(e.getKey()));
    }

    for (Registry<?> registry : BuiltInRegistries.REGISTRY) modBus.post(new RegisterEvent(registry));
    modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
    modBus.post(new RegisterSpawnPlacementsEvent());
    modBus.post(new FMLCommonSetupEvent()).getEnqueuedWork().forEach(Runnable::run);
    for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
      tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
      ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab));
      tab.getDisplayItems().addAll(modBus.post(new BuildCreativeModeTabContentsEvent(tab, key)).getEntries());
    }
    if (side.isClient()) {
      modBus.post(new EntityRenderersEvent.RegisterRenderers());
      renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
    }
    return container;
  }

  public static Map<EntityType<?>, EntityRenderer<?>> getRenderers() { return renderers; }

  private static Reader reader(String resource) {
    return new InputStreamReader(ModLoader.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8);
  }
}
