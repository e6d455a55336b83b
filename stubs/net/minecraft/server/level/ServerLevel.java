// Stand-in.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raids;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public class ServerLevel extends Level implements WorldGenLevel {
  private final MinecraftServer server;
  private final Raids raids = new Raids(this);

  public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
    super(dimension, server.registryAccess(), false);
    this.server = server;
  }

  @Override public ServerLevel getLevel() { return this; }
  public MinecraftServer getServer() { return server; }
  public Raids getRaids() { return raids; }

  public List<ServerPlayer> players() {
    List<ServerPlayer> players = new ArrayList<>();
    for (Entity e : entities) if (e instanceof ServerPlayer p && !p.isRemoved()) players.add(p);
    return players;
  }

  /**
   * Ticks only entities and raids; the game's level tick also advances time, weather, chunks and
   * block ticks.
   */
  public void tick() {
    for (Entity e : new ArrayList<>(entities)) {
      if (!e.isRemoved()) {
        e.tickCount++;
        e.tick();
      }
    }
    raids.tick();
  }

  @Override public boolean addFreshEntity(Entity entity) {
    // The game also rejects an entity whose UUID is already in the level.
    if (entity.isRemoved() || NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled()) return false;
    entities.add(entity);
    return true;
  }

  @Override
  public void playSound(Player except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) {
    double range = volume > 1.0F ? 16.0 * volume : 16.0;
    for (ServerPlayer p : players()) {
      if (p != except && p.distanceToSqr(x, y, z) < range * range) {
        p.connection.send(new ClientboundSoundPacket(sound, source, x, y, z, volume, pitch, random.nextLong()));
      }
    }
  }

  // particles are drawn by clients; this counts the players within 32 blocks that would be sent them
  public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
    return (int) players().stream().filter(p -> p.distanceToSqr(x, y, z) < 1024.0).count();
  }
}
