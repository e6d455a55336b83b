// Stand-in.
package software.bernie.geckolib.renderer;

import java.util.*;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/**
 * Keeps EntityRenderer's render, so neither the model nor any added layer gets drawn, unlike
 * GeckoLib's renderer.
 */
public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
  protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
  protected final GeoModel<T> model;

  public GeoEntityRenderer(EntityRendererProvider.Context renderManager, GeoModel<T> model) {
    super(renderManager);
    this.model = model;
  }

  @Override
  public GeoModel<T> getGeoModel() { return model; }

  @Override
  public List<GeoRenderLayer<T>> getRenderLayers() { return Collections.unmodifiableList(renderLayers); }

  public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> renderLayer) {
    renderLayers.add(renderLayer);
    return this;
  }

  @Override
  public ResourceLocation getTextureLocation(T animatable) { return GeoRenderer.super.getTextureLocation(animatable); }
}
