// Stand-in.
package software.bernie.geckolib.animation;

import java.util.*;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
  private final Map<String, AnimationController<T>> animationControllers = new LinkedHashMap<>();

  @SuppressWarnings("unchecked")
  public AnimatableManager(GeoAnimatable animatable) {
    ControllerRegistrar registrar = new ControllerRegistrar(new ArrayList<>());
    animatable.registerControllers(registrar);
    for (AnimationController<?> controller : registrar.controllers())
      animationControllers.put(controller.getName(), (AnimationController<T>) controller);
  }

  public Map<String, AnimationController<T>> getAnimationControllers() { return Collections.unmodifiableMap(animationControllers); }

  public void tryTriggerAnimation(String controllerName, String animName) {
    for (AnimationController<T> controller : animationControllers.values())
      if (controllerName == null || controllerName.equals(controller.getName())) controller.tryTriggerAnimation(animName);
  }

  public record ControllerRegistrar(List<AnimationController<? extends GeoAnimatable>> controllers) {
    public ControllerRegistrar add(AnimationController<?>... controllers) {
      Collections.addAll(this.controllers, controllers);
      return this;
    }
  }
}
