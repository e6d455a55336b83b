// Stand-in.
package software.bernie.geckolib.renderer.layer;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;

public abstract class GeoRenderLayer<T extends GeoAnimatable> {
  protected final GeoRenderer<T> renderer;

  public GeoRenderLayer(GeoRenderer<T> entityRendererIn) { this.renderer = entityRendererIn; }

  public GeoModel<T> getGeoModel() { return renderer.getGeoModel(); }

  public GeoRenderer<T> getRenderer() { return renderer; }

  protected ResourceLocation getTextureResource(T animatable) { return renderer.getTextureLocation(animatable); }

  public void render(PoseStack poseStack, T animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource,
            VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {}
}
