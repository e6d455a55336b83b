// Stand-in.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
  public enum Types {
    WORLD_SURFACE_WG(s -> !s.isAir()),
    /**
     * Fluids don't count here; vanilla's check also counts water and lava.
     */
    MOTION_BLOCKING_NO_LEAVES(s -> !s.getCollisionShape(null, null).isEmpty() && !(s.getBlock() instanceof LeavesBlock));

    private final Predicate<BlockState> isOpaque;

    Types(Predicate<BlockState> isOpaque) { this.isOpaque = isOpaque; }

    public Predicate<BlockState> isOpaque() { return isOpaque; }
  }
}
