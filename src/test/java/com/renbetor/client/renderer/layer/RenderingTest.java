/*
 * Checks each mod entity's GeckoLib renderer against its asset files. For every entity it takes
 * the renderer the loader registered and opens the model and texture files. It then drives the
 * entity's animation controllers through three states, collecting every animation played or
 * triggerable, and requires each name to be in the animation file. The golem also gets checks on
 * its head bone, its glow layer texture and the glow colour's alpha.
 */
package com.renbetor.client.renderer.layer;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.*;
import com.renbetor.ModTest;
import com.renbetor.client.renderer.RedstoneGolemRenderer;
import com.renbetor.entity.RedstoneGolemEntity;
import com.renbetor.init.EntityInit;

import java.io.InputStreamReader;
import java.util.*;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.*;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class RenderingTest extends ModTest {

    private static InputStreamReader file(ResourceLocation id) {
        // Resources are read from the classpath under assets/namespace/path; a missing file fails
        // with the id as message.
        var in = RenderingTest.class.getClassLoader().getResourceAsStream("assets/" + id.getNamespace() + "/" + id.getPath());
        assertNotNull(in, id.toString());
        return new InputStreamReader(in);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void eachEntityHasItsGeckoRendererWhoseFilesHoldAllItPlays() throws Exception {
        for (var type : List.of(EntityInit.REDSTONE_GOLEM, EntityInit.REDSTONE_CUBE, EntityInit.REDSTONE_BOULDER, EntityInit.VINDICATOR_CAPTAIN, EntityInit.PILLAGER_CAPTAIN)) {
            Entity entity = spawn(type.get(), 0, 0);
            GeoEntity geo = (GeoEntity) entity;
            var model = ((GeoEntityRenderer) ModLoader.getRenderers().get(type.get())).getGeoModel();
            // Opening and closing at once only shows that the file exists.
            file(model.getModelResource(geo)).close();
            file(model.getTextureResource(geo)).close();
            List<RawAnimation> played = new ArrayList<>();
            // standing, then walking past the cube's spawning, then aggressive
            for (int state = 0; state < 3; state++) {
                // Triggerable animations are collected whatever the state; the current raw
                // animation only when handleAnimationState selected one.
                for (Object c : geo.getAnimatableInstanceCache().getManagerForId(entity.getId()).getAnimationControllers().values()) {
                    AnimationController controller = (AnimationController) c;
                    played.addAll(controller.getTriggerableAnimations().values());
                    controller.handleAnimationState(new AnimationState(geo, 0, 0, 0, false));
                    if (controller.getCurrentRawAnimation() != null) played.add(controller.getCurrentRawAnimation());
                }
                // Ten ticks, then velocity and walk speed are set so later rounds see a moving
                // entity; setAggressive(state == 1) turns aggression on only for the third round.
                for (int i = 0; i < 10; i++) entity.tick();
                entity.setDeltaMovement(0.3, 0, 0);
                if (entity instanceof Mob mob) {
                    mob.walkAnimation.setSpeed(0.3F);
                    mob.setAggressive(state == 1);
                }
            }
            Set<String> names = new HashSet<>();
            played.forEach(a -> a.getAnimationStages().forEach(stage -> names.add(stage.animationName())));
            ResourceLocation animations = model.getAnimationResource(geo);
            // An entity with no animation file must play nothing; otherwise the file's animations
            // object must hold every collected stage name.
            assertTrue(animations == null ? names.isEmpty()
                    : JsonParser.parseReader(file(animations)).getAsJsonObject().getAsJsonObject("animations").keySet().containsAll(names), names.toString());
            if (entity instanceof com.renbetor.entity.RedstoneGolemEntity golem) {
                // The model file must contain a bone named head, found in the serialized JSON
                // text.
                assertTrue(JsonParser.parseReader(file(model.getModelResource(geo))).toString().contains("\"name\":\"head\""));
                var glow = (PulsatingGlowLayer) ((GeoEntityRenderer) ModLoader.getRenderers().get(type.get())).getRenderLayers().get(0);
                assertEquals("textures/entity/redstone/redstone_redstone.png", glow.getTextureResource(golem).getPath());
                // the glow is drawn opaque
                int[] colour = new int[1];
                // Overriding reRender captures the colour the glow layer passes in; the layer is
                // rendered with null and zero arguments and a buffer lookup that returns null.
                new RedstoneGolemRenderer(new EntityRendererProvider.Context()) {
                    @Override
                    public void reRender(BakedGeoModel model, PoseStack poseStack, MultiBufferSource bufferSource, RedstoneGolemEntity animatable, RenderType renderType,
                            VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay, int glowColour) {
                        colour[0] = glowColour;
                    }
                }.getRenderLayers().get(0).render(null, golem, null, null, renderType -> null, null, 0, 0, 0);
                // Shifting right by 24 leaves the alpha byte of the packed ARGB colour, and 0xFF
                // means fully opaque.
                assertEquals(0xFF, colour[0] >>> 24);
            }
        }
    }
}
