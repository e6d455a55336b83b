// Stand-in.
package net.minecraft.core;

import java.util.*;

import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
  public BlockPos(int x, int y, int z) { super(x, y, z); }

  public static BlockPos containing(double x, double y, double z) { return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z)); }
  public static BlockPos containing(Vec3 v) { return containing(v.x, v.y, v.z); }

  public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(getX() + dx, getY() + dy, getZ() + dz); }
  public BlockPos above() { return above(1); }
  public BlockPos above(int n) { return offset(0, n, 0); }
  public BlockPos below() { return offset(0, -1, 0); }

  /**
   * Builds a list of new positions up front, unlike the game, which yields one reused mutable
   * position.
   */
  public static Iterable<BlockPos> betweenClosed(int x1, int y1, int z1, int x2, int y2, int z2) {
    List<BlockPos> list = new ArrayList<>();
    for (int x = Math.min(x1, x2); x <= Math.max(x1, x2); x++)
      for (int y = Math.min(y1, y2); y <= Math.max(y1, y2); y++)
        for (int z = Math.min(z1, z2); z <= Math.max(z1, z2); z++) list.add(new BlockPos(x, y, z));
    return list;
  }
}
