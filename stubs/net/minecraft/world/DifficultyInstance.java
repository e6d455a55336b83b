// Stand-in.
package net.minecraft.world;

// Effective difficulty is the base one here: no day or moon factor.
public class DifficultyInstance {
  private final Difficulty base;

  public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) { this.base = base; }

  public float getEffectiveDifficulty() { return base.getId(); }
}
