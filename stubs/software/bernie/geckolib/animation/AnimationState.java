// Stand-in.
package software.bernie.geckolib.animation;

import java.util.*;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.constant.dataticket.DataTicket;

public class AnimationState<T extends GeoAnimatable> {
  private final T animatable;
  private final Map<DataTicket<?>, Object> extraData = new HashMap<>();
  protected AnimationController<T> controller;

  public AnimationState(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving) {
    this.animatable = animatable;
  }

  public T getAnimatable() { return animatable; }

  public AnimationController<T> getController() { return controller; }

  public AnimationState<T> withController(AnimationController<T> controller) {
    this.controller = controller;
    return this;
  }

  @SuppressWarnings("unchecked")
  public <D> D getData(DataTicket<D> dataTicket) { return (D) extraData.get(dataTicket); }

  public <D> void setData(DataTicket<D> dataTicket, D data) { extraData.put(dataTicket, data); }

  public void setAnimation(RawAnimation animation) { getController().setAnimation(animation); }

  public PlayState setAndContinue(RawAnimation animation) {
    setAnimation(animation);
    return PlayState.CONTINUE;
  }
}
