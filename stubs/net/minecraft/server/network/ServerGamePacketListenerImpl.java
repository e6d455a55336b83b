// Stand-in.
package net.minecraft.server.network;

import java.util.*;

import net.minecraft.network.protocol.Packet;

// the connection keeps what is sent to the player
public class ServerGamePacketListenerImpl {
  public final List<Packet<?>> sent = new ArrayList<>();

  public void send(Packet<?> packet) { sent.add(packet); }
}
