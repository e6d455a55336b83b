/*
 * Goal for a witch that throws a strong regeneration splash potion at the nearest wounded redstone
 * golem within 8 blocks. canUse counts down a cooldown and then checks whether any such golem
 * exists. start repeats the search, picks the closest golem, launches the potion and sets a new
 * cooldown. canContinueToUse returns false, so each activation is a single throw.
 */
package com.renbetor.entity.ai.goal;

import com.renbetor.entity.RedstoneGolemEntity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class HealRedstoneGolemGoal extends Goal {
    private final Witch witch;
    /**
     * Counts down only inside canUse, one step per call, not per game tick.
     */
    private int cooldown;

    public HealRedstoneGolemGoal(Witch witch) {
        this.witch = witch;
        this.cooldown = 0;
        this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        // While the cooldown is positive the goal refuses to start and spends one unit of it.
        if (cooldown > 0) {
            cooldown--;
            return false;
        }

        Level level = witch.level();
        // The filter keeps golems at full health out of the list, so they never trigger a throw.
        List<RedstoneGolemEntity> golems = level.getEntitiesOfClass(
                RedstoneGolemEntity.class,
                witch.getBoundingBox().inflate(8.0),
                g -> g.getHealth() < g.getMaxHealth()
        );

        return !golems.isEmpty();
    }

    @Override
    public void start() {
        Level level = witch.level();
        // The search is repeated because canUse keeps no result. If the list is empty now, target
        // is null, nothing is thrown and the cooldown stays at zero.
        List<RedstoneGolemEntity> golems = level.getEntitiesOfClass(
                RedstoneGolemEntity.class,
                witch.getBoundingBox().inflate(8.0),
                g -> g.getHealth() < g.getMaxHealth()
        );

        // Squared distance gives the same ordering as true distance without a square root.
        RedstoneGolemEntity target = golems.stream()
                .min((g1, g2) -> Double.compare(g1.distanceToSqr(witch), g2.distanceToSqr(witch)))
                .orElse(null);

        if (target != null) {
            ItemStack potion = PotionContents.createItemStack(Items.SPLASH_POTION, Potions.STRONG_REGENERATION);
            ThrownPotion thrown = new ThrownPotion(level, witch);
            thrown.setItem(potion);

            Vec3 diff = target.position().subtract(witch.position());
            double dist = diff.length();
            // The y aim is raised by 20% of the distance to arc the throw. For example, a golem 10
            // blocks away on level ground gets an aim 2 blocks up, at speed 1.0 with spread 0.5.
            thrown.shoot(diff.x, diff.y + dist * 0.2, diff.z, 1.0F, 0.5F);
            level.addFreshEntity(thrown);

            // The next attempt waits between 20 and 59 canUse calls.
            cooldown = 20 + witch.getRandom().nextInt(40);
        }
    }

    @Override
    public boolean canContinueToUse() {
        return false;
    }
}
