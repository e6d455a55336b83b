// Stand-in.
package software.bernie.geckolib.animation;

import java.util.*;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
  protected final String name;
  protected final AnimationStateHandler<T> stateHandler;
  protected final Map<String, RawAnimation> triggerableAnimations = new LinkedHashMap<>();
  protected RawAnimation triggeredAnimation;
  protected RawAnimation currentRawAnimation;

  /**
   * The animatable and the transition tick count are dropped, while GeckoLib keeps them to drive
   * playback and blending.
   */
  public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
    this.name = name;
    this.stateHandler = animationHandler;
  }

  public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
    triggerableAnimations.put(name, animation);
    return this;
  }

  public boolean tryTriggerAnimation(String animName) {
    RawAnimation anim = triggerableAnimations.get(animName);
    if (anim == null) return false;
    triggeredAnimation = anim;
    return true;
  }

  public PlayState handleAnimationState(AnimationState<T> state) { return stateHandler.handle(state.withController(this)); }

  public void setAnimation(RawAnimation rawAnimation) { currentRawAnimation = rawAnimation; }

  public RawAnimation getCurrentRawAnimation() { return currentRawAnimation; }

  public RawAnimation getTriggeredAnimation() { return triggeredAnimation; }

  public Map<String, RawAnimation> getTriggerableAnimations() { return Collections.unmodifiableMap(triggerableAnimations); }

  public String getName() { return name; }

  @FunctionalInterface
  public interface AnimationStateHandler<A extends GeoAnimatable> {
    PlayState handle(AnimationState<A> state);
  }
}
