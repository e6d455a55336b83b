// Stand-in.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
  private final Set<ServerPlayer> players = new LinkedHashSet<>();

  public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { super(UUID.randomUUID(), name, color, overlay); }

  public void addPlayer(ServerPlayer player) {
    // Sends the packet without the game's check that the bar is visible.
    if (players.add(player)) player.connection.send(ClientboundBossEventPacket.createAddPacket(this));
  }

  public void removePlayer(ServerPlayer player) {
    if (players.remove(player)) player.connection.send(ClientboundBossEventPacket.createRemovePacket(getId()));
  }
  public Collection<ServerPlayer> getPlayers() { return Collections.unmodifiableSet(players); }
}
