// Stand-in.
package software.bernie.geckolib.renderer;

import java.util.List;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public interface GeoRenderer<T extends GeoAnimatable> {
  GeoModel<T> getGeoModel();

  List<GeoRenderLayer<T>> getRenderLayers();

  default ResourceLocation getTextureLocation(T animatable) { return getGeoModel().getTextureResource(animatable); }

  /**
   * This default does nothing, while GeckoLib's default renders the model again as a re-render.
   */
  default void reRender(BakedGeoModel model, PoseStack poseStack, MultiBufferSource bufferSource, T animatable, RenderType renderType,
             VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay, int colour) {}
}
