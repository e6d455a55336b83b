// Stand-in.
package net.minecraft.world.level.levelgen;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.PatrolingMonster;

// each call spawns a patrol 24 to 47 blocks from a random player (no timer, daytime or chance here)
public class PatrolSpawner {
  public int tick(ServerLevel level, boolean spawnEnemies, boolean spawnFriendlies) {
    List<ServerPlayer> players = level.players();
    if (!spawnEnemies || players.isEmpty()) return 0;
    RandomSource random = level.random;
    BlockPos near = players.get(random.nextInt(players.size())).blockPosition();
    int dx = (24 + random.nextInt(24)) * (random.nextBoolean() ? -1 : 1);
    int dz = (24 + random.nextInt(24)) * (random.nextBoolean() ? -1 : 1);
    BlockPos pos = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, near.offset(dx, 0, dz));
    int size = (int) Math.ceil(level.getCurrentDifficultyAt(pos).getEffectiveDifficulty()) + 1;
    int spawned = 0;
    for (int i = 0; i < size; i++) {
      if (spawnPatrolMember(level, pos, random, i == 0)) spawned++;
    }
    return spawned;
  }

  private boolean spawnPatrolMember(ServerLevel level, BlockPos pos, RandomSource random, boolean leader) {
    PatrolingMonster member = EntityType.PILLAGER.create(level);
    if (member == null) return false;
    if (leader) member.setPatrolLeader(true);
    // Every member spawns on the same spot with no spawn-rule check; vanilla spreads members a few
    // blocks apart and checks each spot.
    member.moveTo(pos, 0.0F, 0.0F);
    member.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), MobSpawnType.PATROL, null);
    return level.addFreshEntity(member);
  }
}
