/*
 * Declares the mod's entity types in one deferred register under the redstonegolem namespace: the
 * golem, the cube, the boulder projectile and two raid captains. Each builder lambda runs only
 * when the register fires during registration, so no holder here can be resolved with get() before
 * then. ModItems spawn eggs and ModEntityAttributes both depend on these holders.
 */
package com.renbetor.init;

import com.renbetor.entity.PillagerRaidCaptainEntity;
import com.renbetor.entity.RedstoneCubeEntity;
import com.renbetor.entity.RedstoneGolemEntity;
import com.renbetor.entity.VindicatorRaidCaptainEntity;
import com.renbetor.entity.projectile.RedstoneBoulderEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EntityInit {

    /**
     * Shares the redstonegolem namespace with ModBlocks and ModItems, so all ids end up under one
     * prefix.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "redstonegolem");


    /**
     * A large hitbox, 2.66 wide and 3.83 tall, tracked at range 25 and synced every 3 ticks with
     * velocity updates. fireImmune keeps the golem from taking fire damage.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RedstoneGolemEntity>>
            REDSTONE_GOLEM = ENTITIES.register(
            "redstone_golem",
            () -> EntityType.Builder.of(RedstoneGolemEntity::new, MobCategory.MONSTER)
                    .sized(2.66f, 3.83f)
                    .setTrackingRange(25)
                    .clientTrackingRange(25)
                    .setUpdateInterval(3)
                    .setShouldReceiveVelocityUpdates(true)
                    .fireImmune()
                    .build("redstone_golem")
    );


    /**
     * A small 0.9 cube with a short tracking range of 8, so clients stop tracking it sooner than
     * the golem.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RedstoneCubeEntity>>
            REDSTONE_CUBE = ENTITIES.register(
            "redstone_cube",
            () -> EntityType.Builder.of(RedstoneCubeEntity::new, MobCategory.MONSTER)
                    .sized(0.9f, 0.9f)
                    .setTrackingRange(8)
                    .setUpdateInterval(3)
                    .setShouldReceiveVelocityUpdates(true)
                    .build("redstone_cube")
    );


    /**
     * MISC rather than MONSTER. It is synced every 2 ticks, more often than the mobs, since it is
     * a moving projectile.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RedstoneBoulderEntity>>
            REDSTONE_BOULDER = ENTITIES.register(
            "redstone_boulder",
            () -> EntityType.Builder.of(RedstoneBoulderEntity::new, MobCategory.MISC)
                    .sized(0.6f, 0.6f)
                    .setTrackingRange(12)
                    .setUpdateInterval(2)
                    .setShouldReceiveVelocityUpdates(true)
                    .build("redstone_boulder")
    );


    /**
     * Both captains use a 0.6 by 1.95 hitbox and tracking range 30; the string passed to build
     * matches the registered name.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<VindicatorRaidCaptainEntity>>
            VINDICATOR_CAPTAIN = ENTITIES.register(
            "vindicator_captain",
            () -> EntityType.Builder.of(VindicatorRaidCaptainEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f)
                    .setTrackingRange(30)
                    .clientTrackingRange(30)
                    .setUpdateInterval(3)
                    .setShouldReceiveVelocityUpdates(true)
                    .build("vindicator_captain")
    );

    public static final DeferredHolder<EntityType<?>, EntityType<PillagerRaidCaptainEntity>>
            PILLAGER_CAPTAIN = ENTITIES.register(
            "pillager_captain",
            () -> EntityType.Builder.of(PillagerRaidCaptainEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f)
                    .setTrackingRange(30)
                    .clientTrackingRange(30)
                    .setUpdateInterval(3)
                    .setShouldReceiveVelocityUpdates(true)
                    .build("pillager_captain")
    );
}
