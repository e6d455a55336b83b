// Stand-in.
package net.neoforged.fml.loading;

import java.io.*;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class MixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
  static IMixinTransformerFactory factory;

  static ClassLoader loader() { return MixinService.class.getClassLoader(); }

  static byte[] bytes(String name) throws ClassNotFoundException {
    try (InputStream in = loader().getResourceAsStream(name.replace('.', '/') + ".class")) {
      if (in == null) throw new ClassNotFoundException(name);
      return in.readAllBytes();
    } catch (IOException e) { throw new ClassNotFoundException(name, e); }
  }

  @Override public void offer(IMixinInternal internal) {
    if (internal instanceof IMixinTransformerFactory f) factory = f;
    super.offer(internal);
  }
  @Override protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }
  @Override public String getName() { return "FML stand-in"; }
  @Override public boolean isValid() { return true; }
  @Override public IClassProvider getClassProvider() { return this; }
  @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
  @Override public ITransformerProvider getTransformerProvider() { return null; }
  @Override public IClassTracker getClassTracker() { return null; }
  @Override public IMixinAuditTrail getAuditTrail() { return null; }
  @Override public Collection<String> getPlatformAgents() { return List.of(); }
  @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
  @Override public InputStream getResourceAsStream(String name) { return loader().getResourceAsStream(name); }
  @Override public URL[] getClassPath() { return new URL[0]; }
  @Override public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, false); }
  @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, loader()); }
  @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
  @Override public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
  @Override public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }
  /**
   * The transform flag is ignored, so the node always comes from the unmodified class file, where
   * a launcher's service would apply its other transformers first when the flag is true.
   */
  @Override public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
    ClassNode node = new ClassNode();
    new ClassReader(bytes(name)).accept(node, flags);
    return node;
  }

  static ClassNode node(String name) throws ClassNotFoundException { return new MixinService().getClassNode(name, false, ClassReader.SKIP_CODE); }
}
