// Stand-in.
package net.minecraft.world.entity.raid;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;

public class Raids {
  private final List<Raid> raids = new ArrayList<>();
  private final ServerLevel level;

  public Raids(ServerLevel level) { this.level = level; }

  public void tick() { new ArrayList<>(raids).forEach(Raid::tick); }

  /**
   * Never returns null here, skipping the game's checks on the player and game rules.
   */
  public Raid createOrExtendRaid(ServerPlayer player, BlockPos pos) {
    Raid raid = getNearbyRaid(pos, 9216);
    if (raid == null) {
      raid = new Raid(raids.size() + 1, level, pos);
      raids.add(raid);
    }
    return raid;
  }

  public Raid getNearbyRaid(BlockPos pos, int distance) {
    Raid nearest = null;
    double best = distance;
    for (Raid raid : raids) {
      double d = raid.getCenter().distSqr(pos);
      if (raid.isActive() && d < best) {
        nearest = raid;
        best = d;
      }
    }
    return nearest;
  }
}
