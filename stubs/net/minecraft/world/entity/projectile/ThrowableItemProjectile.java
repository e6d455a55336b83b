// Stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends ThrowableProjectile {
  private ItemStack item = ItemStack.EMPTY;

  public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }

  public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) { super(type, shooter, level); }

  /**
   * Nothing is synced here; the game stores the item in synched data so clients see it.
   */
  @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}

  public void setItem(ItemStack stack) { item = stack.copy(); }
  public ItemStack getItem() { return item.isEmpty() ? new ItemStack(getDefaultItem()) : item; }

  protected abstract Item getDefaultItem();
}
