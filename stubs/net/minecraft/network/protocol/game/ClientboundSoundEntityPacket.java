// Stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.core.Holder;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;

public class ClientboundSoundEntityPacket implements Packet<ClientGamePacketListener> {
  private final Holder<SoundEvent> sound;
  private final int id;

  /**
   * Keeps only the sound and the entity id; the source, volume, pitch and seed are dropped.
   */
  public ClientboundSoundEntityPacket(Holder<SoundEvent> sound, SoundSource source, Entity entity, float volume, float pitch, long seed) {
    this.sound = sound;
    this.id = entity.getId();
  }

  public Holder<SoundEvent> getSound() { return sound; }
  public int getId() { return id; }
}
