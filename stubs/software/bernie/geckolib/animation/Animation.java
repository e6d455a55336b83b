// Stand-in.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public final class Animation {
  @FunctionalInterface
  public interface LoopType {
    /**
     * GeckoLib also defines DEFAULT and HOLD_ON_LAST_FRAME.
     */
    LoopType PLAY_ONCE = (animatable, controller, currentAnimation) -> false;
    LoopType LOOP = (animatable, controller, currentAnimation) -> true;

    boolean shouldPlayAgain(GeoAnimatable animatable, AnimationController<? extends GeoAnimatable> controller, Animation currentAnimation);
  }
}
