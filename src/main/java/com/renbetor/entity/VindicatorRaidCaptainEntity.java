/*
 * Defines a Vindicator variant with GeckoLib animations that always counts as a patrol or raid
 * leader and shows a named boss bar. The bar is created only on the server in the constructor,
 * passed to BossMusicManager on each server tick while the entity lives, and torn down on death.
 * It spawns holding an enchanted iron axe. Its stats come from the static attribute builder, which
 * must be registered for its entity type.
 */
package com.renbetor.entity;

import com.renbetor.Manager.BossMusicManager;

import java.util.ArrayList;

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
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;

public class VindicatorRaidCaptainEntity extends Vindicator implements GeoEntity {
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    /**
     * Stays null on the client and after removeBossBar runs; each use checks for null first.
     */
    private ServerBossEvent bossBar;

    public VindicatorRaidCaptainEntity(EntityType<? extends VindicatorRaidCaptainEntity> type, Level level) {
        super(type, level);
        // Lets the entity be enlisted into an active raid's waves.
        this.setCanJoinRaid(true);

        if (!level.isClientSide()) {
            this.bossBar = BossMusicManager.createBossBar(this, "Vindicator Raid Captain");
        }
    }

    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        ItemStack axe = new ItemStack(Items.IRON_AXE);
        // Sharpness level 5. getHolderOrThrow throws if the enchantment registry has no Sharpness
        // entry.
        axe.enchant(this.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(Enchantments.SHARPNESS), 5);
        this.setItemSlot(EquipmentSlot.MAINHAND, axe);
    }

    @Override
    public boolean isPatrolLeader() {
        // Returns true whatever patrol state is stored, so this entity is always treated as a
        // leader.
        return true;
    }

    @Override
    public boolean canBeLeader() {
        return true;
    }

    @Override
    public void tick() {
        super.tick();
        // super.tick runs first. Bar updates then happen only on the server, only while a bar
        // exists, and only while alive.
        if (!this.level().isClientSide && bossBar != null && this.isAlive()) {
            BossMusicManager.updateBoss(this, bossBar);
        }
    }

    @Override
    public void die(DamageSource source) {
        // Vanilla death handling runs before the bar is cleared.
        super.die(source);
        removeBossBar();
    }

    private void removeBossBar() {
        if (!this.level().isClientSide && bossBar != null) {
            // Iterates over a copy, so removing players does not change the collection being
            // looped over.
            for (ServerPlayer sp : new ArrayList<>(bossBar.getPlayers())) {
                bossBar.removePlayer(sp);
            }
            BossMusicManager.removeBoss(this);
            // Clearing the field makes a second call do nothing and stops the updates in tick.
            bossBar = null;
        }
    }

    /**
     * Starts from the vanilla Vindicator attributes and replaces the listed values. A knockback
     * resistance of 1.0 blocks all knockback.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Vindicator.createAttributes()
                .add(Attributes.MAX_HEALTH, 100.0D)
                .add(Attributes.ATTACK_DAMAGE, 12.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.36D)
                .add(Attributes.FOLLOW_RANGE, 32.0D)
                .add(Attributes.KNOCKBACK_RESISTANCE, 1.0D);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Switches animations with a 2-tick blend. It loops the attack animation while aggressive
        // or swinging, and otherwise loops walk or idle depending on movement.
        controllers.add(new AnimationController<>(this, "walk_idle_controller", 2, state -> {
            if (!this.isAggressive() && !this.swinging) {
                // Determine walk or idle state based on movement
                if (this.walkAnimation.isMoving()) {
                    return state.setAndContinue(RawAnimation.begin().thenLoop("animation.vindicator.walk"));
                } else {
                    return state.setAndContinue(RawAnimation.begin().thenLoop("animation.vindicator.idle"));
                }
            } else {
                // Attack loop while aggressive or swinging
                return state.setAndContinue(RawAnimation.begin().thenLoop("animation.vindicator.attack"));
            }
        }));
        // Controller for attack/death (only plays when triggered)
        controllers.add(new AnimationController<>(this, "attack_controller", 0, state -> PlayState.STOP)
                .triggerableAnim("attack", RawAnimation.begin().thenPlay("animation.vindicator.attack"))
                .triggerableAnim("death", RawAnimation.begin().thenPlay("animation.vindicator.death")));
    }
    /**
     * Returns the single cache created for this instance.
     */
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
