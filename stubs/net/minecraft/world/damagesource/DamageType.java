// Stand-in: Minecraft.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
