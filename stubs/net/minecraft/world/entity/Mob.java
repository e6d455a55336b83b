// Stand-in.
package net.minecraft.world.entity;


import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.PathType;

public abstract class Mob extends LivingEntity {
  public final GoalSelector goalSelector = new GoalSelector();
  public final GoalSelector targetSelector = new GoalSelector();
  protected final PathNavigation navigation;
  protected final LookControl lookControl;
  protected final JumpControl jumpControl;
  protected int xpReward;
  private LivingEntity target;
  private boolean aggressive;

  protected Mob(EntityType<? extends Mob> type, Level level) {
    super(type, level);
    navigation = new PathNavigation(this, level);
    lookControl = new LookControl(this);
    jumpControl = new JumpControl(this);
    if (level != null && !level.isClientSide) registerGoals();
  }

  protected void registerGoals() {}

  public static AttributeSupplier.Builder createMobAttributes() {
    return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0).add(Attributes.ATTACK_KNOCKBACK);
  }

  /**
   * Returns the data unchanged, while the game's version also rolls a random follow-range bonus
   * and left-handedness.
   */
  public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData spawnGroupData) {
    return spawnGroupData;
  }

  protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {}

  public PathNavigation getNavigation() { return navigation; }
  public LookControl getLookControl() { return lookControl; }
  public JumpControl getJumpControl() { return jumpControl; }
  public LivingEntity getTarget() { return target; }
  public void setTarget(LivingEntity target) { this.target = target; }
  public boolean isAggressive() { return aggressive; }
  public void setAggressive(boolean aggressive) { this.aggressive = aggressive; }
  /**
   * The malus is ignored here, unlike the game, which records it for pathfinding.
   */
  public void setPathfindingMalus(PathType type, float malus) {}

  @Override
  protected void serverAiStep() {
    // No sensing or move control runs here, unlike the game's step.
    targetSelector.tick();
    goalSelector.tick();
    navigation.tick();
    lookControl.tick();
    jumpControl.tick();
  }

  public boolean isWithinMeleeAttackRange(LivingEntity entity) {
    double reach = Math.sqrt(2.04F) - 0.6F;
    return getBoundingBox().inflate(reach, 0, reach).intersects(entity.getBoundingBox());
  }

  public boolean doHurtTarget(Entity target) {
    boolean hurt = target.hurt(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
    if (hurt) {
      double knockback = getAttributeValue(Attributes.ATTACK_KNOCKBACK);
      if (knockback > 0 && target instanceof LivingEntity living) {
        living.knockback(knockback * 0.5, getX() - target.getX(), getZ() - target.getZ());
      }
      setLastHurtMob(target);
    }
    return hurt;
  }
}
