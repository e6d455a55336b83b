// Stand-in.
package net.neoforged.fml.loading;

import com.google.gson.*;

import java.io.*;
import java.lang.invoke.MethodHandles;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

// Weaves the mixin configs into their targets with the real Mixin library and defines the woven classes
// before anything loads them (targets in class path folders).
public final class MixinLaunch {
  private static boolean applied;

  public static synchronized void apply(List<String> configs) throws Exception {
    if (applied) return;
    applied = true;
    MixinBootstrap.init();
    configs.forEach(Mixins::addConfiguration);
    Set<String> targets = new LinkedHashSet<>();
    for (String config : configs) {
      JsonObject json;
      try (Reader in = new InputStreamReader(MixinService.loader().getResourceAsStream(config), StandardCharsets.UTF_8)) {
        json = JsonParser.parseReader(in).getAsJsonObject();
      }
      // Targets are collected only from the mixins list, so a class named only in a config's
      // client or server list is not woven here, unlike Mixin, which applies those lists on their
      // side.
      for (JsonElement mixin : json.getAsJsonArray("mixins")) {
        for (AnnotationNode a : MixinService.node(json.get("package").getAsString() + "." + mixin.getAsString()).invisibleAnnotations) {
          if (!a.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")) continue;
          for (int i = 0; i < a.values.size(); i += 2) {
            for (Object t : (List<?>) a.values.get(i + 1)) targets.add(t instanceof Type type ? type.getClassName() : ((String) t).replace('/', '.'));
          }
        }
      }
    }
    IMixinTransformer transformer = MixinService.factory.createTransformer();
    for (String target : targets) {
      byte[] woven = transformer.transformClass(MixinEnvironment.getDefaultEnvironment(), target, MixinService.bytes(target));
      String pkg = target.substring(0, target.lastIndexOf('.'));
      try (Stream<Path> files = Files.list(Path.of(MixinService.loader().getResource(pkg.replace('.', '/')).toURI()))) {
        String anchor = files.map(f -> f.getFileName().toString()).filter(f -> f.endsWith(".class"))
            .map(f -> pkg + "." + f.substring(0, f.length() - 6)).filter(c -> !targets.contains(c)).findFirst().orElseThrow();
        MethodHandles.privateLookupIn(Class.forName(anchor, false, MixinService.loader()), MethodHandles.lookup()).defineClass(woven);
      }
    }
  }
}
