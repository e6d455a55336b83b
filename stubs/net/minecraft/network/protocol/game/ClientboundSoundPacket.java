// Stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.core.Holder;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.*;

public class ClientboundSoundPacket implements Packet<ClientGamePacketListener> {
  private final Holder<SoundEvent> sound;
  private final SoundSource source;

  /**
   * Drops the position, volume, pitch and seed, which the game's packet keeps.
   */
  public ClientboundSoundPacket(Holder<SoundEvent> sound, SoundSource source, double x, double y, double z, float volume, float pitch, long seed) {
    this.sound = sound;
    this.source = source;
  }

  public Holder<SoundEvent> getSound() { return sound; }
  public SoundSource getSource() { return source; }
}
