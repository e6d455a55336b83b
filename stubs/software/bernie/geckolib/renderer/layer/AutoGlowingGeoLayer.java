// Stand-in.
package software.bernie.geckolib.renderer.layer;

import net.minecraft.client.renderer.*;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;

public class AutoGlowingGeoLayer<T extends GeoAnimatable> extends GeoRenderLayer<T> {
  public AutoGlowingGeoLayer(GeoRenderer<T> renderer) { super(renderer); }

  protected RenderType getRenderType(T animatable, MultiBufferSource bufferSource) {
    // This uses the base texture, while GeckoLib renders its glowmask variant instead.
    return RenderType.eyes(getTextureResource(animatable));
  }
}
