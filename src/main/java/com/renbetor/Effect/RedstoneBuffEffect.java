/*
 * Defines a beneficial mob effect that, while active, raises an entity's attack damage by a share
 * of its base value and adds flat armor.
 */
package com.renbetor.Effect;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class RedstoneBuffEffect extends MobEffect {

    /**
     * The attack modifier adds 150 percent of base attack damage per level, so a base of 4 gains 6
     * at level I.
     */
    public RedstoneBuffEffect(MobEffectCategory category, int color) {
        super(MobEffectCategory.BENEFICIAL, 0xFF0000);
        // Adiciona modificadores de ataque e armadura
        addAttributeModifier(
                Attributes.ATTACK_DAMAGE,
                Objects.requireNonNull(ResourceLocation.tryParse("redstonegolem:attack_damage_buff")),
                1.5,
                AttributeModifier.Operation.ADD_MULTIPLIED_BASE
        );
        // Armor rises by a flat 7 points per level, so level II adds 14.
        addAttributeModifier(
                Attributes.ARMOR,
                Objects.requireNonNull(ResourceLocation.tryParse("redstonegolem:armor_buff")),
                7,
                AttributeModifier.Operation.ADD_VALUE
        );
    }
}
