// Stand-in for the game's humanoid renderer: render scales and loads the texture, drawing nothing.
package net.minecraft.client.renderer.entity;

import java.io.IOException;
import java.io.InputStream;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public abstract class HumanoidMobRenderer<T extends Mob, M> {
    protected HumanoidMobRenderer(EntityRendererProvider.Context ctx, M model, float shadowRadius) { }
    public abstract ResourceLocation getTextureLocation(T entity);
    protected void scale(T entity, PoseStack poseStack, float partialTick) { }

    public void render(T entity, PoseStack poseStack) throws IOException {
        scale(entity, poseStack, 0);
        ResourceLocation texture = getTextureLocation(entity);
        try (InputStream in = HumanoidMobRenderer.class.getResourceAsStream("/assets/" + texture.namespace() + "/" + texture.path())) {
            // A missing texture throws IOException here, where the game draws its missing-texture
            // pattern instead.
            if (in == null) throw new IOException("Missing texture " + texture);
        }
    }
}
