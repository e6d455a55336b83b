// Stand-in.
package net.minecraft.network.syncher;

// nothing is synced to clients here
public class SynchedEntityData {
  public static class Builder {
  }
}
