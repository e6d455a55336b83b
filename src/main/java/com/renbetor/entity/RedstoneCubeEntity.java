/*
 * Defines a small melee mob that spends its first ten ticks in a spawn phase and then hunts
 * players, villagers and iron golems, blowing up when it lands a hit or dies. The isSpawning flag,
 * cleared in tick after SPAWN_DURATION ticks, gates every AI goal and picks the spawn or walk
 * animation, so it ties together the tick loop, the goals and the animation controller. explode
 * damages nearby living entities other than redstone golems, cubes and raiders, discards the cube
 * on the server, and plays sound and particles.
 */
package com.renbetor.entity;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;

public class RedstoneCubeEntity extends PathfinderMob implements GeoEntity {

    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    // Spawn animation state
    private boolean isSpawning = true;
    /**
     * Counts ticks while isSpawning is true; it stops advancing once the phase ends.
     */
    private int spawnTicks = 0;
    /**
     * With 10, ticks 1 through 10 run the spawn branch and isSpawning clears at the end of tick
     * 10.
     */
    private static final int SPAWN_DURATION = 10; // ticks for spawn animation
    private static final int SPAWN_PARTICLE_COUNT = 20; // particle count for dust burst

    public RedstoneCubeEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        // No experience is dropped when the cube dies.
        this.xpReward = 0;
    }
    @Override
    protected void registerGoals() {
        // FloatGoal at priority 0 keeps the cube swimming at the surface ahead of any other goal.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // Speed modifier 1.8 while chasing, and true keeps following the target when it is out of
        // sight; both overrides stop the goal from starting or carrying on during the spawn phase.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.8D, true) {
            @Override
            public boolean canUse() {
                return !isSpawning && super.canUse();
            }

            @Override
            public boolean canContinueToUse() {
                return !isSpawning && super.canContinueToUse();
            }
        });

        // Target players
        this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<Player>(
                this, Player.class, true) {
            // Target priorities 1, 2 and 3 rank players over villagers over iron golems, and the
            // true argument requires line of sight to pick a target; each goal adds the same spawn
            // gate on canUse.
            @Override
            public boolean canUse() {
                return !isSpawning && super.canUse();
            }
        });

        // Target villagers
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<Villager>(
                this, Villager.class, true) {
            @Override
            public boolean canUse() {
                return !isSpawning && super.canUse();
            }
        });

        // Target Iron Golems
        this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<IronGolem>(
                this, IronGolem.class, true) {
            @Override
            public boolean canUse() {
                return !isSpawning && super.canUse();
            }
        });
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Attack damage is 0 because the cube's damage comes from explode rather than the normal
        // melee hit.
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 10.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.2D)
                .add(Attributes.FOLLOW_RANGE, 30.0D).add(Attributes.ATTACK_DAMAGE, 0.0D);
    }

    @Override
    public void tick() {
        super.tick();

        if (isSpawning) {
            spawnTicks++;
            // Keep cube anchored during spawning
            this.setDeltaMovement(0, this.getDeltaMovement().y, 0);

            spawnDustParticles();

            // The sand-break sound plays only on the first spawning tick, not every tick.
            if (spawnTicks == 1) {
                this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                        SoundEvents.SAND_BREAK, SoundSource.HOSTILE, 1.0F, 1.0F);
            }

            if (spawnTicks >= SPAWN_DURATION) {
                isSpawning = false;
            }
        }
    }

    private void spawnDustParticles() {
        // Falling dust of a redstone block
        BlockParticleOption dustParticle = new BlockParticleOption(
                ParticleTypes.FALLING_DUST,
                Blocks.REDSTONE_BLOCK.defaultBlockState()
        );

        // Particles land within half a block either side on X and Z and up to one block above the
        // feet; the last three arguments are passed as the particle's speed values.
        for (int i = 0; i < SPAWN_PARTICLE_COUNT; i++) {
            double offsetX = (random.nextDouble() - 0.5D);
            double offsetY = random.nextDouble();
            double offsetZ = (random.nextDouble() - 0.5D);

            this.level().addParticle(dustParticle,
                    this.getX() + offsetX,
                    this.getY() + offsetY,
                    this.getZ() + offsetZ,
                    0.5D, 0.25D, 0.5D);
        }
    }

    // ===== ATTACK AI =====

    @Override
    public boolean doHurtTarget(@Nonnull Entity target) {
        // Cube explodes on contact
        explode();
        // Returns true after explode, which on the server has already discarded the cube.
        return true;
    }

    @Override
    public void die(@Nonnull DamageSource source) {
        // Parent death handling runs first; the explosion then follows, server-side only.
        super.die(source);

        // Death creates explosion
        if (!this.level().isClientSide) {
            explode();
        }
    }

    /**
     * Once discard has run, isRemoved is true, so any later call returns before dealing damage or
     * effects a second time.
     */
    private void explode() {
        // Skip if already exploded and removed
        if (this.isRemoved()) return;

        if (!this.level().isClientSide) {
            // Get nearby living entities
            double explosionRadius = 2.5D;
            // inflate grows the hitbox by 2.5 on every side, so reach is a box measured from the
            // hitbox edges rather than a sphere from the centre, and the cube itself is excluded.
            List<Entity> nearbyEntities = this.level().getEntities(
                    this,
                    this.getBoundingBox().inflate(explosionRadius),
                    entity -> entity instanceof LivingEntity && canDamage((LivingEntity) entity)
            );

            float explosionDamage = 10.0F;

            // Damage nearby entities
            for (Entity entity : nearbyEntities) {
                LivingEntity livingEntity = (LivingEntity) entity;
                // Every entity in range takes a flat 10 damage with no falloff, credited to the
                // cube as a mob attack.
                livingEntity.hurt(this.damageSources().mobAttack(this), explosionDamage);
            }

            // Remove the cube after explosion
            this.discard();
        }

        // Spawn explosion effects
        this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                SoundEvents.GENERIC_EXPLODE, SoundSource.HOSTILE, 1.0F, 1.0F);

        // Particle explosion effect
        for (int i = 0; i < 50; i++) {
            // With a count of 0, sendParticles emits one particle per call and uses the offset
            // triple as its motion direction scaled by speed 1.0, so the 50 particles fly from
            // half a block above the feet, spreading -1 to 1 sideways and 0 to 2 upward.
            double offsetX = (random.nextDouble() - 0.5D) * 2.0D;
            double offsetY = random.nextDouble() * 2.0D;
            double offsetZ = (random.nextDouble() - 0.5D) * 2.0D;

            ((ServerLevel) this.level()).sendParticles(ParticleTypes.EXPLOSION,
                    this.getX(), this.getY() + 0.5D, this.getZ(),
                    0, offsetX, offsetY, offsetZ, 1.0D);
        }
    }

    private boolean canDamage(LivingEntity entity) {
        // Redstone golems, other cubes and any Raider, which includes pillagers, are spared; every
        // other living entity in range, players included, is hit.
        return !(entity instanceof RedstoneGolemEntity)
                && !(entity instanceof RedstoneCubeEntity)
                && !(entity instanceof Raider);
    }

    @Override
    public boolean isPushable() {
        // Other entities colliding with the cube cannot push it.
        return false; // Can't be pushed
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 2, state -> {
            // The spawn clip plays once while isSpawning is true; after that the walk clip loops
            // whether or not the cube is moving.
            if (isSpawning) {
                state.setAnimation(RawAnimation.begin()
                        .thenPlay("animation.redstone_cube.spawn"));
                return PlayState.CONTINUE;
            }

            // Walking animation
            state.setAndContinue(RawAnimation.begin()
                    .thenLoop("animation.redstone_cube.walk"));
            return PlayState.CONTINUE;
        }));
    }
}
