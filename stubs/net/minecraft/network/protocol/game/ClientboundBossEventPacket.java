// Stand-in.
package net.minecraft.network.protocol.game;

import java.util.UUID;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.BossEvent;

/**
 * Holds only the id and an add flag; the game's packet also sends the bar's details.
 */
public class ClientboundBossEventPacket implements Packet<ClientGamePacketListener> {
  private final UUID id;
  private final boolean add;

  private ClientboundBossEventPacket(UUID id, boolean add) {
    this.id = id;
    this.add = add;
  }

  public static ClientboundBossEventPacket createAddPacket(BossEvent event) { return new ClientboundBossEventPacket(event.getId(), true); }
  public static ClientboundBossEventPacket createRemovePacket(UUID id) { return new ClientboundBossEventPacket(id, false); }

  public UUID getId() { return id; }
  public boolean isAdd() { return add; }
}
