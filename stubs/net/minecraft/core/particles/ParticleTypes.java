// Stand-in.
package net.minecraft.core.particles;

public class ParticleTypes {
  /**
   * None of these is registered, unlike the game's particle types.
   */
  public static final SimpleParticleType FIREWORK = new SimpleParticleType();
  public static final SimpleParticleType CRIMSON_SPORE = new SimpleParticleType();
  public static final SimpleParticleType LARGE_SMOKE = new SimpleParticleType();
  public static final SimpleParticleType EXPLOSION = new SimpleParticleType();
  public static final ParticleType<BlockParticleOption> FALLING_DUST = new ParticleType<>();
}
