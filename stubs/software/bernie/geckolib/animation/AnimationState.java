// Stand-in.
package software.bernie.geckolib.animation;

import java.util.*;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.constant.dataticket.DataTicket;

public class AnimationState<T extends GeoAnimatable> {
  protected AnimationController<T> controller;

  /**
   * All arguments are dropped, while GeckoLib stores them for getters such as getAnimatable and
   * isMoving.
   */
  public AnimationState(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving) {}

  public AnimationController<T> getController() { return controller; }

  public AnimationState<T> withController(AnimationController<T> controller) {
    this.controller = controller;
    return this;
  }

  // render data only comes with rendering, which is not done here
  public <D> D getData(DataTicket<D> dataTicket) { return null; }

  public void setAnimation(RawAnimation animation) { getController().setAnimation(animation); }

  public PlayState setAndContinue(RawAnimation animation) {
    setAnimation(animation);
    return PlayState.CONTINUE;
  }
}
