// Stand-in.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

// A shape here is one box or nothing.
public class VoxelShape {
  private final AABB box;

  VoxelShape(AABB box) { this.box = box; }

  public boolean isEmpty() { return box == null; }
  public double max(Direction.Axis axis) { return box == null ? Double.NEGATIVE_INFINITY : box.max(axis); }
}
