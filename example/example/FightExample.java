package example;

import com.mojang.authlib.GameProfile;
import com.renbetor.entity.RedstoneCubeEntity;
import com.renbetor.entity.RedstoneGolemEntity;
import com.renbetor.init.ModItems;

import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

// The README's example: the stand-in host loads the mod, starts a server and runs 30 seconds of a golem fight.
public class FightExample {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = server.overworld();
        for (BlockPos pos : BlockPos.betweenClosed(-40, -1, -40, 40, -1, 40)) level.setBlockAndUpdate(pos, Blocks.STONE.defaultBlockState());

        ServerPlayer player = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), "Steve"));
        player.moveTo(12, 0, 0, 0, 0);
        level.addFreshEntity(player);
        spawn(level, EntityType.VILLAGER, -10, 6);
        spawn(level, EntityType.IRON_GOLEM, 0, -14);
        spawn(level, EntityType.WITCH, -5, -5);
        ItemStack egg = new ItemStack(ModItems.REDSTONE_GOLEM_SPAWN_EGG.get());
        RedstoneGolemEntity golem = (RedstoneGolemEntity) ((SpawnEggItem) egg.getItem()).getType(egg)
                .spawn(level, egg, player, BlockPos.containing(0, 0, 0), MobSpawnType.SPAWN_EGG, false, false);

        AABB world = new AABB(-100, -64, -100, 100, 320, 100);
        for (int tick = 1; tick <= 600; tick++) {
            server.tickServer(() -> true);
            if (tick % 20 != 0) continue;
            LivingEntity target = golem.getTarget();
            String goals = golem.goalSelector.getRunningGoals().map(g -> g.getGoal().getClass().getSimpleName()).collect(Collectors.joining(","));
            long bar = player.connection.sent.stream().filter(p -> p instanceof ClientboundBossEventPacket).map(p -> ((ClientboundBossEventPacket) p).isAdd() ? 1 : -1).reduce(0, Integer::sum);
            long sounds = player.connection.sent.stream().filter(p -> p instanceof ClientboundSoundPacket).count();
            System.out.printf("%2ds golem %5.1f hp, target %-10s goals [%s], cubes %d | player %4.1f hp, on boss bar %b, sounds heard %d%n",
                    tick / 20, golem.getHealth(), target == null ? "none" : target.getClass().getSimpleName(), goals,
                    level.getEntitiesOfClass(RedstoneCubeEntity.class, world).size(), player.getHealth(), bar > 0, sounds);
        }
    }

    private static void spawn(ServerLevel level, EntityType<?> type, double x, double z) {
        var entity = type.create(level);
        entity.moveTo(x, 0, z, 0, 0);
        level.addFreshEntity(entity);
    }
}
