/*
 * Raid-capable boss mob with GeckoLib animations, a server-side boss bar, a melee attack, a
 * delayed ground slam, a summoning state and custom damage rules. Each tick counts down shared
 * timers (attackCooldown, summonCooldown, slamDelayTimer, attackTimer), tracks combat and low
 * health, breaks leaves it runs into and refreshes the boss bar through BossMusicManager. The
 * goals registered in registerGoals drive behaviour: doHurtTarget either hits at once or arms
 * slamDelayTimer, and tick fires performSlamAttack when that timer runs out. hurt and
 * isInvulnerableTo read performingSummon and current health to scale or ignore damage, while die
 * and onRemovedFromLevel both tear down the boss bar.
 */
package com.renbetor.entity;

import com.renbetor.Manager.BossMusicManager;
import com.renbetor.entity.ai.GolemApproachGoal;
import com.renbetor.entity.ai.GolemAttackGoal;
import com.renbetor.entity.ai.GolemBlockGoal;
import com.renbetor.entity.ai.GolemIdleGoal;
import com.renbetor.entity.ai.GolemWanderGoal;
import com.renbetor.entity.ai.LookAtTargetGoal;
import com.renbetor.entity.ai.RedstoneGolemSummonGoal;
import com.renbetor.init.ModSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;

/**
 * Extends Raider so raids can include it and its raid hooks apply; GeoEntity requires the
 * animation cache and the controllers registered below.
 */
public class RedstoneGolemEntity extends Raider implements GeoEntity {

    /* ---------- Core Fields ---------- */
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);
    /**
     * A java.util.Random of its own, separate from the entity's RandomSource, used for sounds,
     * particles and the heavy-attack roll.
     */
    private final Random random = new Random();
    /**
     * Ticks left before doHurtTarget may attack again; tick lowers it by one while it is positive.
     */
    private int attackCooldown = 0;
    /**
     * -1 means no slam is pending; doHurtTarget sets 38 and tick fires the slam on the tick the
     * value reaches 0, then drops it back to -1.
     */
    public int slamDelayTimer = -1;
    /**
     * Kept in fields because blockGoal is called from doHurtTarget and hurt; both stay null until
     * registerGoals runs, which those callers check.
     */
    public GolemAttackGoal attackGoal;
    public GolemBlockGoal blockGoal;

    /**
     * Squared by getMeleeAttackReachSqr, giving 36.
     */
    private static final double ATTACK_RANGE = 6.0;

    public static final byte MELEE_ATTACK = 1;
    private byte attackID = 0;      // e.g. MELEE_ATTACK
    public int attackTimer = 0;

    /**
     * Only built on the server, so it stays null on the client and becomes null again once
     * removeBossBar runs.
     */
    private ServerBossEvent bossBar;

    // Ground Slam ability
    private static final double SLAM_RADIUS = 4.0;  // Area of effect radius
    private static final float SLAM_DAMAGE = 30.0f;  // high damage
    /**
     * At 20 ticks per second this is one second of the slowness and weakness applied by the slam.
     */
    private static final int SLAM_STUN_TICKS = 20;   // stun duration
    private static final int SLAM_COOLDOWN = 40;     // Cooldown between slams

    public void setAttackID(int id) {
        // The int is narrowed to a byte, so values outside -128..127 wrap, e.g. 300 becomes 44;
        // the attack timer restarts with each new ID.
        this.attackID = (byte)id;
        this.attackTimer = 0;
    }

    public byte getAttackID() {
        return this.attackID;
    }

    // Animation states
    private boolean deathStarted = false;
    private int deathTimer = 0;
    /**
     * Tick count, from the start of the death sequence, after which the server removes the entity.
     */
    private static final int DEATH_DURATION = 60;

    /**
     * While true, projectiles are ignored and other damage is halved in hurt, and projectile
     * damage is invulnerable in isInvulnerableTo.
     */
    private boolean performingSummon = false;
    private int summonCooldown = 0;
    private boolean inCombat = false;
    /**
     * Latches so the half-health sound plays only once per entity instance.
     */
    private boolean playedLowHealthSound = false;

    /* ---------- Constructor ---------- */
    public RedstoneGolemEntity(EntityType<? extends RedstoneGolemEntity> type, Level level) {
        super(type, level);
        this.setCanJoinRaid(true);
        // A zero malus lets pathfinding route through leaves as if free; tick then breaks leaves
        // the golem bumps into.
        this.setPathfindingMalus(PathType.LEAVES, 0.0F);
        if (!level.isClientSide()) {
            // The boss bar is created only on the server side, where tick and removeBossBar manage
            // it.
            this.bossBar = BossMusicManager.createBossBar(this, "Redstone Golem");
        }
    }



    @Override
    public boolean isPatrolLeader() { return false; }

    @Override
    public boolean canBeLeader() { return false; }

    public boolean canHoldBanners() { return false; }

    @Override
    public boolean isAlliedTo(Entity entityIn) {
        // Same scoreboard team
        if (super.isAlliedTo(entityIn)) return true;

        // Pillagers are allied when neither side is on a team
        if (entityIn instanceof LivingEntity && entityIn.getType() == EntityType.PILLAGER) {
            // Pillagers are allied only when both sides have no team; a pillager on a team is
            // handled by the team check above.
            return this.getTeam() == null && entityIn.getTeam() == null;
        }
        // Otherwise only other raiders without a team are allied
        if (!(entityIn instanceof Raider)) return false;
        // Any other raider counts as an ally only if neither entity is on a team.
        return (this.getTeam() == null && entityIn.getTeam() == null);
    }

    @Override
    public void applyRaidBuffs(@NotNull ServerLevel level, int wave, boolean hasHero) {
        Raid raid = this.getCurrentRaid();
        if (raid == null) return;
        // The omen level picks which waves may keep this golem; any level other than 3 to 7
        // matches no case and leaves allowedWave false.
        int omenLevel = raid.getRaidOmenLevel();
        boolean allowedWave = false;
        switch (omenLevel) {
            case 3 -> allowedWave = (wave == 5);
            case 4 -> allowedWave = (wave == 3 || wave == 5);
            case 5 -> allowedWave = (wave == 3 || wave == 5 || wave == 7);
            // Example: omen 4 keeps the golem in waves 3 and 5, so a spawn in wave 4 is discarded
            // below.
            case 6 -> allowedWave = (wave == 3 || wave == 4 || wave == 5 || wave == 6);
            case 7 -> allowedWave = (wave == 3 || wave == 4 || wave == 5 || wave == 6 || wave == 7);
        }
        // Discarding instead of killing removes the golem from a wave it should not join without
        // running die.
        if (!allowedWave) {
            this.remove(Entity.RemovalReason.DISCARDED);
            return;
        }
    }

    @Override
    public SoundEvent getCelebrateSound() {
        return ModSounds.FIFTY.get();
    }

    @Override
    public void setCelebrating(boolean celebrating) {
        super.setCelebrating(celebrating);
        // Only the start of a celebration runs the effects below; ending one just passes through
        // to super.
        if (!celebrating) {
            return;
        }

        this.getNavigation().stop();
        // Horizontal speed is zeroed while the vertical part is kept, so the golem stops in place
        // but can still fall.
        this.setDeltaMovement(0, this.getDeltaMovement().y, 0);

        triggerAnim("attack_controller", "victory");
        playSound(ModSounds.FIFTY.get(), 1.0f, 1.0f);

        if (this.level() instanceof ServerLevel serverWorld) {
            // Twenty firework particles scattered within one block sideways and 1.2 to 2.2 blocks
            // above the feet.
            for (int i = 0; i < 20; i++) {
                double offsetX = this.getX() + (random.nextDouble() - 0.5) * 2.0;
                double offsetY = this.getY() + 1.2 + random.nextDouble();
                double offsetZ = this.getZ() + (random.nextDouble() - 0.5) * 2.0;
                serverWorld.sendParticles(ParticleTypes.FIREWORK, offsetX, offsetY, offsetZ,
                        1, 0, 0, 0, 0);
            }
        }
    }

    /* ---------- Summon Management ---------- */
    public boolean isPerformingSummon() { return performingSummon; }
    /**
     * Read by hurt and isInvulnerableTo, so damage rules change as soon as this flag flips.
     */
    public void setPerformingSummon(boolean value) { performingSummon = value; }
    public int getSummonCooldown() { return summonCooldown; }
    public void setSummonCooldown(int ticks) { summonCooldown = ticks; }
    public boolean hasEnteredCombat() { return inCombat; }

    /**
     * Sets the cooldown directly, replacing any ticks still left.
     */
    public void resetAttackCooldown(int ticks) {
        this.attackCooldown = ticks;
    }

    public int getAttackCooldown() {
        return this.attackCooldown;
    }



    /* ---------- Animation Cache ---------- */
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    /* ---------- Tick ---------- */
    @Override
    public void tick() {
        super.tick();
        // During the death sequence the rest of tick is skipped, so cooldowns, sounds, slams and
        // the boss bar all freeze.
        if (deathStarted) {
            deathTimer++;

            if (deathTimer == 1) {
                spawnSlamParticles();
                playSound(getRandomDeathSound(), 1.0F, 1.0F);
            }

            // Removal only on the server; the client copy goes away when the server removes it.
            if (deathTimer >= DEATH_DURATION) {
                if (!this.level().isClientSide) {
                    this.remove(Entity.RemovalReason.KILLED);
                }
            }
            return;
        }
        // Decremented before the slam check, so a heavy attack's 60-tick cooldown outlasts its
        // 38-tick slam delay.
        if (attackCooldown > 0) {
            attackCooldown--;
        }

        // Update summon cooldown
        if (summonCooldown > 0) {
            summonCooldown--;
        }

        // Once set, inCombat is never cleared in this class.
        if (!inCombat && this.getTarget() != null) {
            inCombat = true;
        }

        // Random sounds
        if (isMoving() && random.nextInt(5) == 0) {
            // Roughly one tick in five while moving plays a step sound.
            playSound(getRandomWalkSound(), 1.0f, 1.0f);
        }

        if (!isMoving() && random.nextInt(150) == 0) {
            // Roughly one tick in 150 while standing still plays an idle sound.
            playSound(getRandomIdleSound(), 1.0f, 1.0f);
        }

        // Low health sound
        if (!playedLowHealthSound && this.getHealth() <= this.getMaxHealth() * 0.5F) {
            // With the 175 maximum from createAttributes this fires at 87.5 health or below.
            playSound(ModSounds.FIFTY.get(), 1.0F, 1.0F);
            playedLowHealthSound = true;
        }

        //slam
        if (slamDelayTimer >= 0) {
            // Decrement first, then test for 0: a value of 38 fires 38 ticks later, and the next
            // tick takes it to -1 so the slam is not repeated.
            slamDelayTimer--;
            if (slamDelayTimer == 0) {
                performSlamAttack();
                spawnSlamParticles();
                playSlamSound();
            }
        }

        // Updated only while alive, so the bar stops refreshing once the golem has died.
        if (!this.level().isClientSide && bossBar != null && this.isAlive()) {
            BossMusicManager.updateBoss(this, bossBar);
        }

        if (!this.level().isClientSide) {
            if (this.horizontalCollision) {
                boolean brokeLeavesInFront = false;
                // Inflating by 0.2 reaches the blocks just outside the hitbox that caused the
                // horizontal collision.
                AABB box = this.getBoundingBox().inflate(0.2D);
                for (BlockPos pos : BlockPos.betweenClosed(
                        Mth.floor(box.minX), Mth.floor(box.minY), Mth.floor(box.minZ),
                        Mth.floor(box.maxX), Mth.floor(box.maxY), Mth.floor(box.maxZ))) {
                    BlockState state = this.level().getBlockState(pos);
                    Block block = state.getBlock();
                    if (block instanceof LeavesBlock) {
                        this.level().destroyBlock(pos, true, this);
                        brokeLeavesInFront = true;
                        this.level().levelEvent(2001, pos, Block.getId(state));
                    }
                }
                // If nothing in the way was leaves, it jumps instead so it can climb the obstacle.
                if (!brokeLeavesInFront && this.onGround()) {
                    this.jumpFromGround();
                }
            }
        }

        // attackTimer counts down toward 0 and restarts at 0 whenever setAttackID is called.
        if (this.attackTimer > 0) {
            attackTimer -= 1;
        }
    }

    /* ---------- Goals ---------- */
    @Override
    protected void registerGoals() {
        super.registerGoals();
        // Lower numbers win when goals compete for the same controls, so summoning outranks
        // approaching and attacking.
        this.goalSelector.addGoal(1, new RedstoneGolemSummonGoal(this));
        this.goalSelector.addGoal(2, new GolemApproachGoal(this));
        this.attackGoal = new GolemAttackGoal(this);
        this.goalSelector.addGoal(3, attackGoal);
        this.goalSelector.addGoal(4, new LookAtTargetGoal(this));
        this.goalSelector.addGoal(5, new GolemWanderGoal(this, 0.7D));
        this.goalSelector.addGoal(6, new GolemIdleGoal(this));
        this.blockGoal = new GolemBlockGoal(this);
        this.goalSelector.addGoal(7, blockGoal);

        // Retaliation comes first, then players, iron golems and villagers in that order.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // Checks every 20 ticks on average and needs line of sight; only living entities qualify.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, 20, true, false, Entity::isAlive));
        this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, 20, true, false, Entity::isAlive));
        this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, Villager.class, 20, true, false, Entity::isAlive));
    }

    /* ---------- Animation Controllers ---------- */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A 2-tick blend between the looped walk and general animations as isMoving changes.
        controllers.add(new AnimationController<>(this, "walk_idle_controller", 2, state -> {
            if (isMoving()) {
                return state.setAndContinue(RawAnimation.begin().thenLoop("animation.redstone_golem.walk2"));
            } else {
                return state.setAndContinue(RawAnimation.begin().thenLoop("animation.redstone_golem.general"));
            }
        }));

        // The state handler always stops, so this controller plays only the named animations
        // started through triggerAnim; those names must match the calls elsewhere in the class.
        controllers.add(new AnimationController<>(this, "attack_controller", 0, state -> PlayState.STOP)
                .triggerableAnim("attack", RawAnimation.begin().thenPlay("animation.redstone_golem.attack"))
                .triggerableAnim("attack2", RawAnimation.begin().thenPlay("animation.redstone_golem.attack2"))
                .triggerableAnim("summon", RawAnimation.begin().thenPlay("animation.redstone_golem.summon"))
                .triggerableAnim("victory", RawAnimation.begin().thenPlay("animation.redstone_golem.victory"))
                .triggerableAnim("death", RawAnimation.begin().thenPlay("animation.redstone_golem.death")));
    }

    private boolean isMoving() {
        // Squared horizontal speed above 1.0E-6, i.e. faster than 0.001 blocks per tick, counts as
        // moving.
        return this.getDeltaMovement().horizontalDistanceSqr() > 1.0E-6;
    }

    /* ---------- Melee Attack ---------- */
    @Override
    public boolean doHurtTarget(@Nonnull Entity target) {
        // An attack during cooldown is refused, so the block goal is not told and no animation or
        // sound plays.
        if (attackCooldown > 0) return false;
        if (blockGoal != null) blockGoal.onAttackPerformed();

        // A quarter of attacks start a delayed ground slam instead of a normal hit
        boolean isHeavy = random.nextFloat() < 0.25F;
        // A heavy attack deals no direct damage here; the hit comes 38 ticks later from the slam,
        // and true is returned anyway.
        if (isHeavy) {
            triggerAnim("attack_controller", "attack2");
            this.getNavigation().stop();
            playSound(getRandomHeavySound(), 1.0f, 1.0f);
            // The 60-tick cooldown outlasts the 38-tick slam delay, so the slam lands before the
            // next attack is allowed.
            resetAttackCooldown(60);
            this.slamDelayTimer = 38;
            return true;
        }

        // A normal hit uses the ATTACK_DAMAGE and ATTACK_KNOCKBACK attributes; animation, sound
        // and the 20-tick cooldown follow only if it lands.
        boolean result = super.doHurtTarget(target);
        if (result) {
            triggerAnim("attack_controller", "attack");
            playSound(getRandomAttackSound(), 1.0f, 1.0f);
            resetAttackCooldown(20);
        }
        return result;
    }

    public double getMeleeAttackReachSqr(LivingEntity entity) {
        // Fixed reach of 6 blocks, 36 squared, whatever the target's size.
        return ATTACK_RANGE * ATTACK_RANGE;
    }

    /* ---------- Attributes ---------- */
    public static AttributeSupplier.Builder createAttributes() {
        // KNOCKBACK_RESISTANCE 1.0 makes the golem ignore knockback.
        return Raider.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 175.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.35D)
                .add(Attributes.ATTACK_DAMAGE, 7.0D)
                .add(Attributes.ATTACK_KNOCKBACK, 3.5D)
                .add(Attributes.KNOCKBACK_RESISTANCE, 1.0D);
    }

    /* ---------- Sounds ---------- */
    private SoundEvent getRandomWalkSound() {
        // nextInt(6) + 1 gives 1 to 6; the other helpers below use the same shift from 1 up to
        // their counts.
        return ModSounds.getWalk(random.nextInt(6) + 1);
    }

    public SoundEvent getRandomAttackSound() {
        return ModSounds.getAttack(random.nextInt(2) + 1);
    }

    public SoundEvent getRandomHeavySound() {
        return ModSounds.getHeavy(random.nextInt(2) + 1);
    }

    private SoundEvent getRandomDeathSound() {
        return ModSounds.getDeath(random.nextInt(3) + 1);
    }

    private SoundEvent getRandomIdleSound() {
        return ModSounds.getIdle(random.nextInt(5) + 1);
    }

    private SoundEvent getRandomHurtSound() {
        return ModSounds.getHurt(random.nextInt(7) + 1);
    }

    public SoundEvent getSummonSound() {
        return ModSounds.SUMMON.get();
    }

    /* ---------- Damage Handling ---------- */
    @Override
    public boolean hurt(@Nonnull DamageSource source, float amount) {
        if (!inCombat) inCombat = true;

        // Blocking after repeated projectile hits
        if (blockGoal != null && blockGoal.onProjectileHit(source)) {
            // A blocked hit returns false so no damage, sound or hurt reaction follows.
            return false;
        }

        // Projectiles do nothing while summoning or at half health and below
        if (performingSummon || this.getHealth() <= this.getMaxHealth() * 0.5F) {
            if (source.getDirectEntity() instanceof Projectile) {
                // Returning true reports the hit as landed while no health is lost, e.g. at 87 of
                // 175 health every projectile is ignored.
                return true;
            }
        }

        // damage reduction during summon
        if (performingSummon) amount *= 0.5f;

        // Stacks with the summon halving: 20 melee damage from an iron golem during a summon
        // becomes 5.
        if (source.getEntity() instanceof IronGolem) {
            amount *= 0.5F;
        }

        // The hurt sound plays here, before super.hurt applies its own checks.
        if (amount > 0) {
            playSound(getRandomHurtSound(), 1.0f, 1.0f);
        }
        // The scaled amount goes through the normal damage path, including isInvulnerableTo.
        return super.hurt(source, amount);
    }

    @Override
    public boolean isInvulnerableTo(@Nonnull DamageSource source) {
        // Invincible to projectiles during summoning
        if (performingSummon && source.is(DamageTypeTags.IS_PROJECTILE)) {
            return true;
        }

        // Invincible to certain damage types
        if (source.is(DamageTypeTags.IS_EXPLOSION) || source.is(DamageTypeTags.IS_FIRE) ||
                source == this.damageSources().drown() || source == this.damageSources().fall()) {
            // Drowning and falling are matched by identity with the shared sources from
            // damageSources, not by damage type.
            return true;
        }

        return super.isInvulnerableTo(source);
    }

    @Override
    public void die(@Nonnull DamageSource source) {
        // super.die runs first so the normal death handling happens before the sound and boss bar
        // teardown.
        super.die(source);
        playSound(getRandomDeathSound(), 1.0f, 1.0f);
        // removeBossBar also runs from onRemovedFromLevel; nulling the bar makes the second call
        // do nothing.
        removeBossBar();
    }

    private void spawnDeathParticles() {
        if (this.level() instanceof ServerLevel serverWorld) {
            for (int i = 0; i < 40; i++) {
                double offsetX = this.getX() + (random.nextDouble() - 0.5) * 2.0;
                double offsetY = this.getY() + 1.0 + random.nextDouble();
                double offsetZ = this.getZ() + (random.nextDouble() - 0.5) * 2.0;
                serverWorld.sendParticles(ParticleTypes.CRIMSON_SPORE, offsetX, offsetY, offsetZ,
                        1, 0, 0, 0, 0);
            }
        }
    }

    @Override public void onRemovedFromLevel() {
        super.onRemovedFromLevel();
        removeBossBar();
    }
    private void removeBossBar() {
        if (!this.level().isClientSide && bossBar != null) {
            // Iterates a copy because removePlayer changes the player set being looped over.
            for (ServerPlayer sp : new ArrayList<>(bossBar.getPlayers())) {
                bossBar.removePlayer(sp);
            }
            BossMusicManager.removeBoss(this);
            // Setting null marks the teardown done and stops tick from updating the bar.
            bossBar = null;
        }
    }

    /**
     * Hits every living entity that canBeHitBySlam allows within 4 blocks sideways and 5
     * vertically of the golem's box, for 30 damage each.
     */
    private void performSlamAttack() {
        // Find all entities within slam radius
        List<Entity> entities = this.level().getEntities(this,
                this.getBoundingBox().inflate(SLAM_RADIUS, 5.0, SLAM_RADIUS),
                candidate -> candidate instanceof LivingEntity && canBeHitBySlam((LivingEntity) candidate));

        for (Entity e : entities) {
            if (e instanceof LivingEntity living) {
                living.hurt(this.damageSources().mobAttack(this), SLAM_DAMAGE);

                // The vector from target to golem, passed to knockback, pushes targets away from
                // the golem.
                double dx = this.getX() - e.getX();
                double dz = this.getZ() - e.getZ();
                living.knockback(1.5, dx, dz);

                // Both effects last SLAM_STUN_TICKS at amplifier 255 and are neither ambient nor
                // visible.
                living.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, SLAM_STUN_TICKS, 255, false, false));
                living.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, SLAM_STUN_TICKS, 255, false, false));
            }
        }
    }

    /**
     * Excludes other golems, redstone cubes and every raider, so raid allies such as pillagers
     * take no slam damage.
     */
    private boolean canBeHitBySlam(LivingEntity entity) {
        // Don't hit:
        // - Other Redstone Golems
        // - Redstone cubes
        // - Raiders
        return !(entity instanceof RedstoneGolemEntity) &&
                !(entity instanceof RedstoneCubeEntity) &&
                !(entity instanceof Raider);

    }

    private void spawnSlamParticles() {
        double x = this.getX();
        double y = this.getY();
        double z = this.getZ();

        // Scatter smoke across the slam area
        for (int i = 0; i < 50; i++) {
            // Offsets span -4 to 4 blocks around the golem; a particle count of 0 makes
            // sendParticles treat 0, 0.05, 0 as a direction scaled by speed 1.0, so the smoke
            // drifts upward.
            double offsetX = (random.nextDouble() - 0.5) * SLAM_RADIUS * 2;
            double offsetZ = (random.nextDouble() - 0.5) * SLAM_RADIUS * 2;

            ((ServerLevel) this.level()).sendParticles(ParticleTypes.LARGE_SMOKE,
                    x + offsetX, y + 0.1, z + offsetZ,
                    0, 0, 0.05, 0, 1.0);
        }
    }

    /**
     * A null player sends the sound to everyone nearby; pitch varies from 0.8 to 1.2.
     */
    private void playSlamSound() {
        // Slam sound effect
        this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                getRandomHeavySound(), SoundSource.HOSTILE, 1.5f, 0.8f + random.nextFloat() * 0.4f);
    }


    /* ---------- Summon Ability Helper ---------- */
    public void performSummon() {
        // Sets the flag that changes damage handling in hurt and isInvulnerableTo until
        // setPerformingSummon(false) is called.
        setPerformingSummon(true);
        triggerAnim("attack_controller", "summon");
        playSound(getSummonSound(), 1.0f, 1.0f);
    }

    /**
     * Spawn check used with the entity type: true only for natural spawns in the Overworld within
     * 64 blocks of a pillager outpost's center.
     */
    public static boolean canSpawnRedstoneGolem(EntityType<RedstoneGolemEntity> type, ServerLevel world,
                                                MobSpawnType reason, BlockPos pos, RandomSource random) {
        // Spawns from any other cause, such as spawners or commands, are refused by this check.
        if (reason != MobSpawnType.NATURAL) {
            return false;
        }

        // Compares dimension locations, so only the Overworld passes.
        if (!world.dimension().location().equals(Level.OVERWORLD.location())) {
            return false;
        }

        // An arithmetic shift turns block coordinates into chunk coordinates, rounding down: x =
        // 100 gives chunk 6 and x = -1 gives chunk -1.
        int chunkX = pos.getX() >> 4;
        int chunkZ = pos.getZ() >> 4;
        int radius = 3;

        // Structure starts are keyed by the structure itself, not by its registry key
        Structure outpost = world.registryAccess().registryOrThrow(Registries.STRUCTURE)
                .get(BuiltinStructures.PILLAGER_OUTPOST);

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                // Scans the 7 by 7 chunks around the spawn; passing false means chunks not yet at
                // STRUCTURE_STARTS come back null and are skipped.
                ChunkAccess chunk = world.getChunk(chunkX + dx, chunkZ + dz, ChunkStatus.STRUCTURE_STARTS, false);
                if (chunk != null) {
                    // getAllStarts is keyed by the Structure object, which is why the outpost is
                    // looked up from the registry above.
                    StructureStart structureStart = chunk.getAllStarts().get(outpost);
                    if (structureStart != null && structureStart.isValid()) {
                        BoundingBox box = structureStart.getBoundingBox();
                        // The center of the outpost's bounding box is compared by squared distance
                        // against 4096, i.e. 64 blocks.
                        BlockPos outpostCenter = box.getCenter();
                        // within 64 blocks
                        if (pos.distSqr(outpostCenter) < 64 * 64) {
                            return true;
                        }
                    }
                }
            }
        }

        // No valid outpost start close enough was found in the scanned chunks, so the spawn is
        // refused.
        return false;
    }

}
