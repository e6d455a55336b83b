// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.phys.AABB;

// a flat world: a block map, air unless set, and a list of entities
public abstract class Level implements LevelAccessor {
  public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
  public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
  public final boolean isClientSide;
  public final RandomSource random = RandomSource.create();
  private final ResourceKey<Level> dimension;
  private final RegistryAccess registryAccess;
  private final DamageSources damageSources;
  private final Map<BlockPos, BlockState> blocks = new HashMap<>();
  private final Map<ChunkPos, ChunkAccess> chunks = new HashMap<>();
  protected final List<Entity> entities = new ArrayList<>();

  protected Level(ResourceKey<Level> dimension, RegistryAccess registryAccess, boolean isClientSide) {
    this.dimension = dimension;
    this.registryAccess = registryAccess;
    this.isClientSide = isClientSide;
    damageSources = new DamageSources(registryAccess);
  }

  public boolean isClientSide() { return isClientSide; }
  public ResourceKey<Level> dimension() { return dimension; }
  @Override public RegistryAccess registryAccess() { return registryAccess; }
  public DamageSources damageSources() { return damageSources; }
  @Override public RandomSource getRandom() { return random; }
  public Difficulty getDifficulty() { return Difficulty.NORMAL; }
  /**
   * Fixed at normal with no day or inhabited time; vanilla derives it from world age, the chunk's
   * inhabited time and the moon phase.
   */
  @Override public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(getDifficulty(), 0L, 0L, 0.0F); }
  public int getMinBuildHeight() { return -64; }
  public int getMaxBuildHeight() { return 320; }

  @Override public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

  /**
   * Flags are ignored and no neighbour updates happen; vanilla returns false outside the build
   * height or when the state is unchanged.
   */
  public boolean setBlock(BlockPos pos, BlockState state, int flags) {
    if (state.isAir()) blocks.remove(pos);
    else blocks.put(pos, state);
    return true;
  }

  public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }

  public boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity entity) {
    // dropBlock and the entity are ignored: no drops, particles or sound, unlike vanilla.
    return !getBlockState(pos).isAir() && setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
  }

  /**
   * Events, particles and sounds are no-ops in this stub.
   */
  public void levelEvent(int type, BlockPos pos, int data) {}
  public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {}

  public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    playSound(except, x, y, z, Holder.direct(sound), source, volume, pitch);
  }

  public void playSound(Player except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) {}

  public ChunkAccess getChunk(int x, int z, ChunkStatus status, boolean create) {
    return create ? chunks.computeIfAbsent(new ChunkPos(x, z), ChunkAccess::new) : chunks.get(new ChunkPos(x, z));
  }

  public ChunkAccess getChunk(int x, int z) { return getChunk(x, z, ChunkStatus.FULL, true); }

  public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> predicate) {
    return getEntitiesOfClass(Entity.class, box, e -> e != except && predicate.test(e));
  }

  public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, e -> true); }

  public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate) {
    List<T> found = new ArrayList<>();
    for (Entity e : entities) {
      if (!e.isRemoved() && type.isInstance(e) && e.getBoundingBox().intersects(box) && predicate.test(type.cast(e))) found.add(type.cast(e));
    }
    return found;
  }

  public boolean removeEntity(Entity entity) { return entities.remove(entity); }
}
