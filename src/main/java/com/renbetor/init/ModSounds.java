/*
 * Registers the golem's sound events under the "redstonegolem" namespace through one deferred
 * register and hands them out by kind and variant number. Each constant goes through register,
 * which queues a lazy supplier, so the SoundEvent objects are built only when the register is
 * processed, not when the class loads. Variants of one kind are gathered into fixed lists. The
 * getters turn a 1-based variant number into a list index and resolve the holder, so they must not
 * be called before registration has run.
 */
package com.renbetor.init;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    /**
     * Every holder below is queued on this register, so each name passed to register must differ
     * from the others.
     */
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "redstonegolem");

    /**
     * The id is "redstonegolem:" + name, so a name with characters not allowed in a resource path
     * makes tryParse return null, and requireNonNull then throws when the supplier runs at
     * registration time rather than here.
     */
    private static DeferredHolder<SoundEvent, SoundEvent> register(String name) {
        return REGISTRY.register(name, () -> SoundEvent.createVariableRangeEvent(Objects.requireNonNull(ResourceLocation.tryParse("redstonegolem:" + name))));
    }




    public static final DeferredHolder<SoundEvent, SoundEvent> WALK1 = register("redstone_golem_walk_1");
    public static final DeferredHolder<SoundEvent, SoundEvent> WALK2 = register("redstone_golem_walk_2");
    public static final DeferredHolder<SoundEvent, SoundEvent> WALK3 = register("redstone_golem_walk_3");
    public static final DeferredHolder<SoundEvent, SoundEvent> WALK4 = register("redstone_golem_walk_4");
    public static final DeferredHolder<SoundEvent, SoundEvent> WALK5 = register("redstone_golem_walk_5");
    public static final DeferredHolder<SoundEvent, SoundEvent> WALK6 = register("redstone_golem_walk_6");

    /**
     * Static fields initialise top to bottom, so each list must stay below the holders it
     * contains; if it were moved above them it would capture nulls. The list is fixed-size, and
     * its order sets the numbering used by getWalk.
     */
    private static final List<DeferredHolder<SoundEvent, SoundEvent>> WALK_SOUNDS = Arrays.asList(
            WALK1, WALK2, WALK3, WALK4, WALK5, WALK6
    );

    public static final DeferredHolder<SoundEvent, SoundEvent> ATTACK1 = register("redstone_golem_attack_1");
    public static final DeferredHolder<SoundEvent, SoundEvent> ATTACK2 = register("redstone_golem_attack_2");

    private static final List<DeferredHolder<SoundEvent, SoundEvent>> ATTACK_SOUNDS = Arrays.asList(
            ATTACK1, ATTACK2
    );

    public static final DeferredHolder<SoundEvent, SoundEvent> HEAVY1 = register("redstone_golem_heavy_1");
    public static final DeferredHolder<SoundEvent, SoundEvent> HEAVY2 = register("redstone_golem_heavy_2");

    private static final List<DeferredHolder<SoundEvent, SoundEvent>> HEAVY_SOUNDS = Arrays.asList(
            HEAVY1, HEAVY2
    );

    public static final DeferredHolder<SoundEvent, SoundEvent> DEATH1 = register("redstone_golem_death_1");
    public static final DeferredHolder<SoundEvent, SoundEvent> DEATH2 = register("redstone_golem_death_2");
    public static final DeferredHolder<SoundEvent, SoundEvent> DEATH3 = register("redstone_golem_death_3");

    private static final List<DeferredHolder<SoundEvent, SoundEvent>> DEATH_SOUNDS = Arrays.asList(
            DEATH1, DEATH2, DEATH3
    );

    public static final DeferredHolder<SoundEvent, SoundEvent> IDLE1 = register("redstone_golem_idle_1");
    public static final DeferredHolder<SoundEvent, SoundEvent> IDLE2 = register("redstone_golem_idle_2");
    public static final DeferredHolder<SoundEvent, SoundEvent> IDLE3 = register("redstone_golem_idle_3");
    public static final DeferredHolder<SoundEvent, SoundEvent> IDLE4 = register("redstone_golem_idle_4");
    public static final DeferredHolder<SoundEvent, SoundEvent> IDLE5 = register("redstone_golem_idle_5");

    private static final List<DeferredHolder<SoundEvent, SoundEvent>> IDLE_SOUNDS = Arrays.asList(
            IDLE1, IDLE2, IDLE3, IDLE4, IDLE5
    );

    public static final DeferredHolder<SoundEvent, SoundEvent> HURT1 = register("redstone_golem_hurt_1");
    public static final DeferredHolder<SoundEvent, SoundEvent> HURT2 = register("redstone_golem_hurt_2");
    public static final DeferredHolder<SoundEvent, SoundEvent> HURT3 = register("redstone_golem_hurt_3");
    public static final DeferredHolder<SoundEvent, SoundEvent> HURT4 = register("redstone_golem_hurt_4");
    public static final DeferredHolder<SoundEvent, SoundEvent> HURT5 = register("redstone_golem_hurt_5");
    public static final DeferredHolder<SoundEvent, SoundEvent> HURT6 = register("redstone_golem_hurt_6");
    public static final DeferredHolder<SoundEvent, SoundEvent> HURT7 = register("redstone_golem_hurt_7");

    private static final List<DeferredHolder<SoundEvent, SoundEvent>> HURT_SOUNDS = Arrays.asList(
            HURT1, HURT2, HURT3, HURT4, HURT5, HURT6, HURT7
    );

    /**
     * SUMMON and FIFTY have no getter and are read through their holders directly.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> SUMMON = register("redstone_golem_summon");
    public static final DeferredHolder<SoundEvent, SoundEvent> FIFTY = register("redstone_golem_50");

    public static final DeferredHolder<SoundEvent, SoundEvent> BOSS_MUSIC =
            register("boss_music");



    /**
     * Variant numbers start at 1: getWalk(1) reads index 0, which is WALK1, and getWalk(6) reads
     * WALK6, while 0 or 7 throws IndexOutOfBoundsException. The valid ranges for the other getters
     * are attack and heavy 1–2, death 1–3, idle 1–5 and hurt 1–7.
     */
    public static SoundEvent getWalk(int i) { return WALK_SOUNDS.get(i - 1).value(); }
    public static SoundEvent getAttack(int i) { return ATTACK_SOUNDS.get(i - 1).value(); }
    public static SoundEvent getHeavy(int i) { return HEAVY_SOUNDS.get(i - 1).value(); }
    public static SoundEvent getDeath(int i) { return DEATH_SOUNDS.get(i - 1).value(); }
    public static SoundEvent getIdle(int i) { return IDLE_SOUNDS.get(i - 1).value(); }
    public static SoundEvent getHurt(int i) { return HURT_SOUNDS.get(i - 1).value(); }
    /**
     * Boss music has a single event, so this getter takes no number.
     */
    public static SoundEvent getBossMusic() { return BOSS_MUSIC.value(); }



}
