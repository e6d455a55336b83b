// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
  public static final EntityType<IronGolem> IRON_GOLEM = register("iron_golem", Builder.of(IronGolem::new, MobCategory.MISC).sized(1.4F, 2.7F));
  public static final EntityType<Pillager> PILLAGER = register("pillager", Builder.of(Pillager::new, MobCategory.MONSTER).sized(0.6F, 1.95F));
  public static final EntityType<Player> PLAYER = register("player", Builder.<Player>createNothing(MobCategory.MISC).sized(0.6F, 1.8F));
  public static final EntityType<ThrownPotion> POTION = register("potion", Builder.<ThrownPotion>of(ThrownPotion::new, MobCategory.MISC).sized(0.25F, 0.25F));
  public static final EntityType<Silverfish> SILVERFISH = register("silverfish", Builder.of(Silverfish::new, MobCategory.MONSTER).sized(0.4F, 0.3F));
  public static final EntityType<Villager> VILLAGER = register("villager", Builder.<Villager>of(Villager::new, MobCategory.MISC).sized(0.6F, 1.95F));
  public static final EntityType<Vindicator> VINDICATOR = register("vindicator", Builder.of(Vindicator::new, MobCategory.MONSTER).sized(0.6F, 1.95F));
  public static final EntityType<Witch> WITCH = register("witch", Builder.of(Witch::new, MobCategory.MONSTER).sized(0.6F, 1.95F));

  private final Builder<T> builder;

  private EntityType(Builder<T> builder) { this.builder = builder; }

  private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) {
    EntityType<T> type = builder.build(id);
    Registry.registerForHolder(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(id), type);
    return type;
  }

  public T create(Level level) { return builder.factory == null ? null : builder.factory.create(this, level); }

  public T spawn(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType spawnType, boolean shouldOffsetY, boolean shouldOffsetYMore) {
    T entity = create(level);
    if (entity == null) return null;
    // The Y offset is a flat block, and shouldOffsetYMore, stack and player are ignored, unlike
    // the game, which measures the block's collision shape and applies the stack's data.
    entity.moveTo(pos.getX() + 0.5, pos.getY() + (shouldOffsetY ? 1 : 0), pos.getZ() + 0.5, Mth.wrapDegrees(level.random.nextFloat() * 360.0F), 0.0F);
    if (entity instanceof Mob mob) mob.finalizeSpawn(level, level.getCurrentDifficultyAt(mob.blockPosition()), spawnType, null);
    level.addFreshEntity(entity);
    return entity;
  }

  public float getWidth() { return builder.width; }
  public float getHeight() { return builder.height; }
  public boolean fireImmune() { return builder.fireImmune; }

  @Override public String toString() { return String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(this)); }

  @FunctionalInterface
  public interface EntityFactory<T extends Entity> {
    T create(EntityType<T> type, Level level);
  }

  public static class Builder<T extends Entity> {
    private final EntityFactory<T> factory;
    private float width = 0.6F;
    private float height = 1.8F;
    private boolean fireImmune;

    /**
     * The category is dropped here; the game's builder keeps it for the type.
     */
    private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; }

    public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
    public static <T extends Entity> Builder<T> createNothing(MobCategory category) { return new Builder<>(null, category); }

    public Builder<T> sized(float width, float height) {
      this.width = width;
      this.height = height;
      return this;
    }

    public Builder<T> fireImmune() {
      fireImmune = true;
      return this;
    }

    /**
     * These four tracking setters ignore their values, which the game's builder stores.
     */
    public Builder<T> clientTrackingRange(int range) { return this; }
    public Builder<T> setTrackingRange(int range) { return this; }
    public Builder<T> setUpdateInterval(int interval) { return this; }
    public Builder<T> setShouldReceiveVelocityUpdates(boolean value) { return this; }

    public EntityType<T> build(String id) { return new EntityType<>(this); }
  }
}
