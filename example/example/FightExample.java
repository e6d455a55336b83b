/*
 * Builds a server world with an 81 by 81 stone floor at y -1, places a player, a villager, an iron
 * golem and a witch, then spawns a redstone golem from its spawn egg and prints one status line
 * per simulated second for 30 seconds. Each second runs 20 server ticks. The golem's health,
 * target and running goals are read from the golem itself, cubes are counted in a 200-block box,
 * and the boss bar state and sound count come from packets recorded on the player's connection.
 */
package example;

import com.mojang.authlib.GameProfile;
import com.renbetor.entity.*;
import com.renbetor.init.ModItems;

import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

// The README's example: the stand-in host loads the mod, starts a server and runs 30 seconds of a golem fight.
public class FightExample {
    public static void main(String[] args) throws Throwable {
        // Loads the mod for the dedicated server side, so no client renderers are set up.
        ModLoader.load(Dist.DEDICATED_SERVER);
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = server.overworld();
        // betweenClosed includes both corners, so the floor spans x and z from -40 to 40, 81
        // blocks each way, just under spawn height 0.
        for (BlockPos pos : BlockPos.betweenClosed(-40, -1, -40, 40, -1, 40)) level.setBlockAndUpdate(pos, Blocks.STONE.defaultBlockState());
        ServerPlayer player = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), "Steve"));
        player.moveTo(14, 0, 0, 0, 0);
        level.addFreshEntity(player);
        for (EntityType<?> type : new EntityType<?>[] {EntityType.VILLAGER, EntityType.IRON_GOLEM, EntityType.WITCH}) {
            // The x coordinate is -10 plus nextInt(10), so each of the three mobs lands somewhere
            // from x -10 to -1, always at z -10.
            type.spawn(level, null, null, BlockPos.containing(-10 + level.random.nextInt(10), 0, -10), MobSpawnType.SPAWN_EGG, false, false);
        }
        ItemStack egg = new ItemStack(ModItems.REDSTONE_GOLEM_SPAWN_EGG.get());
        // Spawning through the egg item's own entity type, with the player as spawner, goes the
        // same way as using the egg; the cast holds only if that type creates a
        // RedstoneGolemEntity.
        var golem = (RedstoneGolemEntity) ((SpawnEggItem) egg.getItem()).getType(egg).spawn(level, egg, player, BlockPos.containing(0, 0, 0), MobSpawnType.SPAWN_EGG, false, false);
        AABB world = new AABB(-100, -64, -100, 100, 320, 100);
        for (int second = 1; second <= 30; second++) {
            for (int tick = 0; tick < 20; tick++) server.tickServer(() -> true);
            // Every boss event packet sent so far counts +1 if it adds a bar and -1 otherwise, so
            // a positive sum means the bar is showing; for example add, remove, add sums to 1.
            int bar = player.connection.sent.stream().mapToInt(p -> p instanceof ClientboundBossEventPacket b ? b.isAdd() ? 1 : -1 : 0).sum();
            // The sent list is never cleared, so the sound count is a running total over the whole
            // fight rather than a per-second figure.
            System.out.printf("%2ds golem %5.1f hp, target %-10s goals [%s], cubes %d | player %4.1f hp, on boss bar %b, sounds heard %d%n", second,
                    golem.getHealth(), golem.getTarget() == null ? "none" : golem.getTarget().getClass().getSimpleName(),
                    golem.goalSelector.getRunningGoals().map(g -> g.getGoal().getClass().getSimpleName()).collect(Collectors.joining(",")),
                    level.getEntitiesOfClass(RedstoneCubeEntity.class, world).size(), player.getHealth(), bar > 0,
                    player.connection.sent.stream().filter(p -> p instanceof ClientboundSoundPacket || p instanceof ClientboundSoundEntityPacket).count());
        }
    }
}
