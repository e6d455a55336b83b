// Stand-in.
package software.bernie.geckolib.animation;

import java.util.*;

public final class RawAnimation {
  private final List<Stage> animationList = new ArrayList<>();

  private RawAnimation() {}

  public static RawAnimation begin() { return new RawAnimation(); }

  public RawAnimation thenPlay(String animationName) {
    animationList.add(new Stage(animationName, Animation.LoopType.PLAY_ONCE, 0));
    return this;
  }

  public RawAnimation thenLoop(String animationName) {
    animationList.add(new Stage(animationName, Animation.LoopType.LOOP, 0));
    return this;
  }

  public List<Stage> getAnimationStages() { return animationList; }

  public record Stage(String animationName, Animation.LoopType loopType, int additionalTicks) {}
}
