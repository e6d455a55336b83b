/*
 * Adds a redstone golem entry to Raid.RaiderType through a NeoForge enum extension, with per-wave
 * spawn counts from RedstoneGolemRaidWaves. register resolves the entry and logs it.
 */
package com.renbetor.init;

import com.renbetor.config.RedstoneGolemRaidWaves;

import java.util.Arrays;
import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.raid.Raid;
import net.neoforged.fml.common.asm.enumextension.EnumProxy;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class EnumExtensions {

    private static final Logger LOGGER = LogManager.getLogger("RedstoneGolem");

    public static final EnumProxy<Raid.RaiderType> REDSTONE_GOLEM_RAIDER_TYPE =
            new EnumProxy<>(
                    Raid.RaiderType.class,
                    (Supplier<EntityType<?>>) EnumExtensions::getRedstoneGolemType,
                    RedstoneGolemRaidWaves.getRedstoneGolemWaves()
            );

    public static EntityType<?> getRedstoneGolemType() {
        return EntityInit.REDSTONE_GOLEM.get();
    }

    public static void register() {


        // getValue resolves the extended constant now, and its return value is discarded.
        REDSTONE_GOLEM_RAIDER_TYPE.getValue();

        LOGGER.info("========================================");
        LOGGER.info("[RedstoneGolem] RaiderType registered!");
        // This resolves the golem entity type, so register must run only after that type is
        // registered.
        LOGGER.info("Supplier: {}", getRedstoneGolemType());
        LOGGER.info("Spawns per wave: {}", Arrays.toString(RedstoneGolemRaidWaves.getRedstoneGolemWaves()));
        LOGGER.info("========================================");
    }
}
