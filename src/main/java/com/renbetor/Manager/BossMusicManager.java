package com.renbetor.Manager;

import com.renbetor.init.ModSounds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSoundEntityPacket;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;

/**
 * BossMusicManager
 *
 * - updateBoss(Mob boss, ServerBossEvent bossEvent)
 *     Deve ser chamado a cada tick (server side) pelo boss para atualizar a lista de jogadores que participam.
 *     Ele adiciona jogadores dentro de 20 blocos e remove os que saíram de alcance.
 *
 * - removeBoss(Mob boss)
 *     Remove o boss da contagem de jogadores (quando o boss morre ou sai do mundo).
 *
 * Tocamos a música via ClientboundSoundEntityPacket com SoundSource.MUSIC e um volume/pitch padrões.
 */
public final class BossMusicManager {

    /**
     * Raio máximo (blocos) para considerar que um jogador está "próximo" do boss.
     */
    private static final double MUSIC_RADIUS = 20.0;
    /**
     * Squared so the distance test avoids a square root: 20 gives 400.
     */
    private static final double MUSIC_RADIUS_SQR = MUSIC_RADIUS * MUSIC_RADIUS;

    /**
     * Nunca instanciar.
     */
    private BossMusicManager() {
    }

    /**
     * Mapa de jogadores -> conjunto de bosses ativos que atualmente os afetam (jogador contido em seu raio).
     */
    private static final Map<ServerPlayer, Set<Mob>> playersToActiveBosses = new HashMap<>();
    /**
     * Jogadores que já estão tocando a música (para evitar spam)
     */
    private static final Set<ServerPlayer> playersWithMusic = new HashSet<>();

    /**
     * Cria e retorna a barra de boss. O boss deve armazenar essa referência e chamar updateBoss(...) a cada tick.
     */
    public static ServerBossEvent createBossBar(Mob boss, String title) {
        Objects.requireNonNull(boss);
        Objects.requireNonNull(title);
        // starts with no players; updateBoss adds them
        return new ServerBossEvent(Component.literal(title), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS);
    }

    /**
     * Atualiza a lista de jogadores que podem ver/ouvir o boss.
     * Deve ser chamado no server-side a cada tick pelo boss.
     */
    public static void updateBoss(Mob boss, ServerBossEvent bossEvent) {
        if (boss.level().isClientSide) return;
        Objects.requireNonNull(boss);
        Objects.requireNonNull(bossEvent);

        // atualize progress
        float progress = (boss.getHealth() / boss.getMaxHealth());
        bossEvent.setProgress(progress);

        double bx = boss.getX(), by = boss.getY(), bz = boss.getZ();

        // The box reaches 20 blocks past the hitbox edges, so it holds every player within 20 of
        // the boss position; corners lie farther, hence the sphere test below.
        AABB searchBox = boss.getBoundingBox().inflate(MUSIC_RADIUS);
        // procurar jogadores dentro da AABB
        List<ServerPlayer> nearby = boss.level().getEntitiesOfClass(ServerPlayer.class, searchBox);

        // conjunto de jogadores que realmente estão dentro do raio esférico (esfera ~ MUSIC_RADIUS)
        Set<ServerPlayer> inRange = new HashSet<>();
        for (ServerPlayer sp : nearby) {
            double dx = sp.getX() - bx;
            double dy = sp.getY() - by;
            double dz = sp.getZ() - bz;
            // Inclusive: dx=12, dy=0, dz=16 gives 144+256=400, still in range.
            if ((dx * dx + dy * dy + dz * dz) <= MUSIC_RADIUS_SQR) {
                inRange.add(sp);
            }
        }

        // add players in range to bossbar and mark as active for this boss
        for (ServerPlayer sp : inRange) {
            if (!bossEvent.getPlayers().contains(sp)) {
                bossEvent.addPlayer(sp);
            }
            // A player near several bosses holds one entry per boss; music stops only when that
            // set empties.
            playersToActiveBosses.computeIfAbsent(sp, k -> new HashSet<>()).add(boss);

            // se ainda não estiver tocando música, toca
            if (!playersWithMusic.contains(sp)) {
                playBossMusic(sp);
                playersWithMusic.add(sp);
            }
        }

        // remove players que estavam na bossbar que já não estão no inRange, e atualize contadores
        List<ServerPlayer> playersToRemove = new ArrayList<>();
        // Iterates a copy because removePlayer changes the collection being read.
        for (ServerPlayer sp : new ArrayList<>(bossEvent.getPlayers())) {
            if (!inRange.contains(sp)) {
                playersToRemove.add(sp);
            }
        }
        // Leaving one boss keeps the music while another boss still lists the player.
        for (ServerPlayer sp : playersToRemove) {
            bossEvent.removePlayer(sp);

            Set<Mob> actives = playersToActiveBosses.get(sp);
            if (actives != null) {
                actives.remove(boss);
                if (actives.isEmpty()) {
                    // nenhum boss próximo -> parar música
                    playersToActiveBosses.remove(sp);
                    stopBossMusic(sp);
                    playersWithMusic.remove(sp);
                }
            }
        }
    }

    /**
     * Deve ser chamado quando o boss morre / é removido do mundo.
     */
    public static void removeBoss(Mob boss) {
        Objects.requireNonNull(boss);
        // percorre todos os jogadores que têm este boss em seus conjuntos e remove o boss.
        for (ServerPlayer sp : new HashSet<>(playersToActiveBosses.keySet())) {
            Set<Mob> actives = playersToActiveBosses.get(sp);
            if (actives != null) {
                actives.remove(boss);
                if (actives.isEmpty()) {
                    playersToActiveBosses.remove(sp);
                    stopBossMusic(sp);
                    playersWithMusic.remove(sp);
                }
            }
        }
    }

    private static void playBossMusic(ServerPlayer player) {
        Holder<SoundEvent> soundHolder = Holder.direct(ModSounds.BOSS_MUSIC.value());
        if (soundHolder == null) return;

        // Attached to the player entity so the sound follows them; volume and pitch 1.0, seed 0.
        player.connection.send(new ClientboundSoundEntityPacket(
                soundHolder,
                SoundSource.MUSIC,
                player,
                1.0f,   // volume
                1.0f,
                0L));
    }

    private static void stopBossMusic(ServerPlayer player) {
        if (ModSounds.BOSS_MUSIC.getId() == null) return;
        // Stops this track by id on the MUSIC source only.
        player.connection.send(new ClientboundStopSoundPacket(
                ModSounds.BOSS_MUSIC.getId(),
                SoundSource.MUSIC
        ));
    }
}
