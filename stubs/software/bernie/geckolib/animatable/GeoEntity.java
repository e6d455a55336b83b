// Stand-in.
package software.bernie.geckolib.animatable;

import net.minecraft.world.entity.Entity;

public interface GeoEntity extends GeoAnimatable {
  default void triggerAnim(String controllerName, String animName) {
    // Always triggers locally; the library syncs server-side triggers to clients.
    getAnimatableInstanceCache().getManagerForId(((Entity) this).getId()).tryTriggerAnimation(controllerName, animName);
  }
}
