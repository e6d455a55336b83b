// Stand-in.
package software.bernie.geckolib.animation;

import java.util.*;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.GeoBone;

public class AnimationProcessor<T extends GeoAnimatable> {
  // no geometry is baked here, so it has no bone
  public GeoBone getBone(String boneName) { return null; }
}
