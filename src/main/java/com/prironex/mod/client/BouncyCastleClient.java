/*
 * On the client, registers renderers for the two decoration entity types when the renderer
 * registration event fires. Each renderer names a texture under the mod's item textures and has an
 * empty draw override, so nothing is drawn for these entities.
 */
package com.prironex.mod.client;

import com.prironex.mod.entity.ModEntities;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the mod bus and only on the client dist, so this class's handler is not registered
 * on a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "bouncycastle", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BouncyCastleClient {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The lambda is a factory the event calls with a renderer context; it builds an anonymous
        // renderer for the golden python type.
        event.registerEntityRenderer(ModEntities.GOLDEN_PYTHON.get(), context ->
                new EntityRenderer<Entity>(context) {
                    @Override
                    public ResourceLocation m_5478_(Entity entity) {
                        // The texture is taken from the item textures folder, not an entity
                        // textures folder.
                        return new ResourceLocation("bouncycastle", "textures/item/golden_python.png");
                    }
                    @Override
                    public void m_7392_(Entity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
                    }
                }
        );
        // Same shape as the python renderer; only the entity type and the texture path differ.
        event.registerEntityRenderer(ModEntities.NOODLE_SHARDS.get(), context ->
                new EntityRenderer<Entity>(context) {
                    @Override
                    public ResourceLocation m_5478_(Entity entity) {
                        return new ResourceLocation("bouncycastle", "textures/item/noodle_shards.png");
                    }
                    @Override
                    public void m_7392_(Entity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
                    }
                }
        );
    }
}
