// Stand-in.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
  public ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();

  public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile gameProfile) {
    // Always placed at 0,0,0 with rotation 0, and the server argument is ignored.
    super(level, new BlockPos(0, 0, 0), 0.0F, gameProfile);
  }
}
