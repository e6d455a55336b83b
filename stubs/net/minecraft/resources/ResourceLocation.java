// Stand-in.
package net.minecraft.resources;

public final class ResourceLocation implements Comparable<ResourceLocation> {
  private final String namespace;
  private final String path;

  private ResourceLocation(String namespace, String path) {
    this.namespace = namespace;
    this.path = path;
  }

  public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
    // Throws IllegalArgumentException, whereas the game throws its ResourceLocationException.
    if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) throw new IllegalArgumentException(namespace + ":" + path);
    return new ResourceLocation(namespace, path);
  }

  public static ResourceLocation withDefaultNamespace(String path) { return fromNamespaceAndPath("minecraft", path); }

  public static ResourceLocation tryParse(String id) {
    int i = id.indexOf(':');
    try {
      // ":stone" gives null here, whereas the game reads it as minecraft:stone.
      return i < 0 ? withDefaultNamespace(id) : fromNamespaceAndPath(id.substring(0, i), id.substring(i + 1));
    } catch (IllegalArgumentException e) { return null; }
  }

  public String getNamespace() { return namespace; }
  public String getPath() { return path; }

  @Override public boolean equals(Object o) {
    return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path);
  }
  @Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
  @Override public String toString() { return namespace + ":" + path; }
  /**
   * The game compares path first, then namespace.
   */
  @Override public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
