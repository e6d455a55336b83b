// Stand-in.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
  /**
   * The game profile is ignored here; vanilla keeps it as the player's identity.
   */
  public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) {
    super(EntityType.PLAYER, level);
    moveTo(pos, yRot, 0.0F);
  }

  public static AttributeSupplier.Builder createAttributes() {
    return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1);
  }

  @Override public SoundSource getSoundSource() { return SoundSource.PLAYERS; }
}
