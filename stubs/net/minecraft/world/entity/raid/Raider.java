// Stand-in.
package net.minecraft.world.entity.raid;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.PatrolingMonster;
import net.minecraft.world.level.Level;

public abstract class Raider extends PatrolingMonster {
  protected Raid raid;
  private int wave;
  private boolean canJoinRaid;
  private boolean celebrating;

  protected Raider(EntityType<? extends Raider> type, Level level) { super(type, level); }

  public abstract void applyRaidBuffs(ServerLevel level, int wave, boolean unused);
  public abstract SoundEvent getCelebrateSound();

  public void setCanJoinRaid(boolean canJoinRaid) { this.canJoinRaid = canJoinRaid; }
  public void setCurrentRaid(Raid raid) { this.raid = raid; }
  public Raid getCurrentRaid() { return raid; }
  public void setWave(int wave) { this.wave = wave; }
  public void setCelebrating(boolean celebrating) { this.celebrating = celebrating; }
  public boolean isCelebrating() { return celebrating; }
}
