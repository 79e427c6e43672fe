/*
 * Binds SlideRenderer to the slide block entity type during client renderer registration, so every
 * slide block entity is drawn through it.
 */
package com.prironex.mod.client;

import com.prironex.mod.block.entity.ModBlockEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bouncycastle", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModClientEvents {
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // SlideRenderer::new fits the provider shape because its constructor takes only the
        // renderer context.
        event.registerBlockEntityRenderer(
                ModBlockEntities.SLIDE_BLOCK_ENTITY.get(),
                SlideRenderer::new
        );
    }
}
