/*
 * Draws the companion through the humanoid mob renderer, using the vanilla player model and one
 * fixed texture for every instance.
 */
package net.welretra.welretra.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.welretra.welretra.entity.ShadowCompanion;

public class ShadowCompanionRenderer extends HumanoidMobRenderer<ShadowCompanion, PlayerModel<ShadowCompanion>> {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("welretra", "textures/entity/companion.png");

    public ShadowCompanionRenderer(EntityRendererProvider.Context ctx) {
        // The false flag selects the wide-arm player model; 0.5 is the shadow radius.
        super(ctx, new PlayerModel<>(ctx.bakeLayer(ModelLayers.PLAYER), false), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(ShadowCompanion entity) {
        return TEXTURE;
    }

    @Override
    protected void scale(ShadowCompanion entity, PoseStack poseStack, float scale) {
        // Scales by one on every axis, so the model keeps its base size.
        poseStack.scale(1, 1, 1);
    }
}
