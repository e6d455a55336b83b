// Stand-in.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
  private final UUID id;
  protected float progress = 1.0F;

  /**
   * Name, color and overlay are dropped, and only the id is kept.
   */
  public BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) { this.id = id; }

  public UUID getId() { return id; }
  public void setProgress(float progress) { this.progress = progress; }

  public enum BossBarColor { RED }

  public enum BossBarOverlay { PROGRESS }
}
