/*
 * On the client only, binds the companion entity type to its renderer when renderers are
 * registered on the mod bus.
 */
package net.welretra.welretra.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.welretra.welretra.WelreTra;

@EventBusSubscriber(modid = WelreTra.MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WelreTraClient {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(WelreTra.COMPANION.get(), ShadowCompanionRenderer::new);
    }
}
