package com.renbetor;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.*;

// The mod as the stand-in loader starts it (a client start, so renderers are built too), and a fresh stone-floored world per test
public abstract class ModTest {
    /**
     * Box wide and tall enough to hold every entity any test places.
     */
    protected static final AABB WORLD = new AABB(-100, -100, -100, 100, 400, 100);
    protected MinecraftServer server;
    protected ServerLevel level;

    @BeforeAll
    static void loadMod() throws Throwable {
        // Once per class: the client side, so renderers are built as well.
        ModLoader.load(Dist.CLIENT);
    }

    @BeforeEach
    protected void newWorld() {
        // A new server per test, so no entities or sent packets carry over.
        server = new MinecraftServer();
        level = server.overworld();
        // Stone floor at y -1 from -40 to 40. Spawns at y 0 stand on it, and nothing outside that
        // square has a floor.
        for (BlockPos pos : BlockPos.betweenClosed(-40, -1, -40, 40, -1, 40)) level.setBlockAndUpdate(pos, Blocks.STONE.defaultBlockState());
    }

    protected <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
        T entity = type.create(level);
        // Height 0, on top of the floor.
        entity.moveTo(x, 0, z, 0, 0);
        level.addFreshEntity(entity);
        return entity;
    }

    protected ServerPlayer player(double x, double z) {
        ServerPlayer player = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), "Steve"));
        player.moveTo(x, 0, z, 0, 0);
        level.addFreshEntity(player);
        return player;
    }

    protected void tick(int ticks) {
        // The supplier always reports time left, so each call runs a full tick.
        for (int i = 0; i < ticks; i++) server.tickServer(() -> true);
    }

    // whether each boss bar packet the player got adds or removes
    protected static List<Boolean> bars(ServerPlayer player) {
        // In the order the packets arrived.
        return player.connection.sent.stream().filter(p -> p instanceof ClientboundBossEventPacket).map(p -> ((ClientboundBossEventPacket) p).isAdd()).toList();
    }

    // the sounds the player heard, by path; a stopped one as "stop:" and its path
    protected static List<String> sounds(ServerPlayer player) {
        // Other packets become "", so callers filter the result.
        return player.connection.sent.stream().map(p -> p instanceof ClientboundSoundPacket s ? s.getSound().value().getLocation().getPath()
                : p instanceof ClientboundSoundEntityPacket s ? s.getSound().value().getLocation().getPath()
                : p instanceof ClientboundStopSoundPacket s ? "stop:" + s.getName().getPath() : "").toList();
    }
}
