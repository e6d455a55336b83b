/*
 * Defines a Pillager variant that acts as a raid captain boss: it reports itself as a patrol
 * leader, spawns with an enchanted crossbow, and carries a server-side boss bar handled through
 * BossMusicManager. The bar is created in the constructor only on the server, passed to
 * BossMusicManager each server tick while the entity is alive, and torn down on death, after which
 * the field is cleared so later ticks skip it. Animation runs on two GeckoLib controllers, one
 * looping by combat and movement state and one holding named one-shot clips.
 */
package com.renbetor.entity;

import com.renbetor.Manager.BossMusicManager;

import java.util.ArrayList;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;

public class PillagerRaidCaptainEntity extends Pillager implements GeoEntity {

    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);
    /**
     * Set only on the server; it stays null on the client and after removeBossBar, and every use
     * checks for null.
     */
    private ServerBossEvent bossBar;


    public PillagerRaidCaptainEntity(EntityType<? extends PillagerRaidCaptainEntity> type, Level level) {
        super(type, level);
        this.setCanJoinRaid(true);

        // The bar is only built server-side because ServerBossEvent is a server object tracking
        // which players see it.
        if (!level.isClientSide) {
            this.bossBar = BossMusicManager.createBossBar(this, "Pillager Raid Captain");
        }
    }

    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        // Create crossbow
        ItemStack crossbow = new ItemStack(Items.CROSSBOW);
        // Both lookups throw if the enchantment registry or entry is missing, so this needs a
        // level with registry access.
        Registry<Enchantment> enchantments = this.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT);
        // The crossbow gets Multishot at level 1 and Quick Charge at level 2.
        crossbow.enchant(enchantments.getHolderOrThrow(Enchantments.MULTISHOT), 1);
        crossbow.enchant(enchantments.getHolderOrThrow(Enchantments.QUICK_CHARGE), 2);

        // super is not called, so only the main hand is filled and the default Pillager equipment
        // step is replaced.
        this.setItemSlot(EquipmentSlot.MAINHAND, crossbow);
    }

    @Override
    public boolean isPatrolLeader() {
        // Returns true unconditionally, so every captain counts as a patrol leader.
        return true;
    }

    @Override
    public boolean canBeLeader() {
        return true;
    }

    @Override
    public void tick() {
        super.tick();
        // The isAlive check stops updates once health reaches zero, before die has cleared the
        // bar.
        if (!this.level().isClientSide && this.bossBar != null && this.isAlive()) {
            BossMusicManager.updateBoss(this, this.bossBar);
        }
    }

    @Override
    public void die(DamageSource damageSource) {
        // The parent death handling runs first, then the bar is removed.
        super.die(damageSource);
        removeBossBar();
    }

    private void removeBossBar() {
        if (!this.level().isClientSide && this.bossBar != null) {
            // Iterates over a copy because removePlayer changes the player collection being read.
            for (ServerPlayer sp : new ArrayList<>(this.bossBar.getPlayers())) {
                this.bossBar.removePlayer(sp);
            }
            BossMusicManager.removeBoss(this);
            // Clearing the field makes any later call, and the tick update, a no-op.
            this.bossBar = null;
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the Pillager attribute set and overrides four values; knockback resistance
        // 1.0 is the attribute's maximum, so hits push the captain back not at all.
        return Pillager.createAttributes()
                .add(Attributes.MAX_HEALTH, 100.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.35D)
                .add(Attributes.FOLLOW_RANGE, 32.0D)
                .add(Attributes.KNOCKBACK_RESISTANCE, 1.0D);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Move/Idle controller - handles walking, standing, and shooting idle
        controllers.add(
                new AnimationController<>(this, "walk_idle_controller", 2, state -> {
                    // Aggressive or charging state wins over movement, so an aggressive captain
                    // that is walking still loops the idle clip, and one neither aggressive nor
                    // moving loops the shoot clip.
                    if (isAggressive() || isChargingCrossbow()) {
                        return state.setAndContinue(RawAnimation.begin().thenLoop("animation.pillager.idle"));
                    } else if (walkAnimation.isMoving()) {
                        return state.setAndContinue(RawAnimation.begin().thenLoop("animation.pillager.walk"));
                    } else {
                        return state.setAndContinue(RawAnimation.begin().thenLoop("animation.pillager.shoot"));
                    }
                })
        );

        // Attack controller - for crossbow shooting, reloading, and death animations
        controllers.add(
                new AnimationController<>(this, "attack_controller", 0, state -> PlayState.STOP)
                        .triggerableAnim("attack", RawAnimation.begin().thenPlay("animation.pillager.shoot"))
                        .triggerableAnim("reload", RawAnimation.begin().thenPlay("animation.pillager.reload"))
                        .triggerableAnim("death", RawAnimation.begin().thenPlay("animation.pillager.death"))
        );
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
