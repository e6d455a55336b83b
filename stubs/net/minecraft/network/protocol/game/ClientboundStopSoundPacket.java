// Stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public class ClientboundStopSoundPacket implements Packet<ClientGamePacketListener> {
  private final ResourceLocation name;
  private final SoundSource source;

  public ClientboundStopSoundPacket(ResourceLocation name, SoundSource source) {
    this.name = name;
    this.source = source;
  }

  public ResourceLocation getName() { return name; }
  public SoundSource getSource() { return source; }
}
