/*
 * Draws, for each outgoing connection of a slide block entity, two vertices into the buffer for
 * render type f_110371_. The first vertex is at the block's own centre and the second at the
 * target's centre. Every vertex gets the same four constants R, G, B, A and the same normal (0, 1,
 * 0).
 */
package com.prironex.mod.client;

import com.prironex.mod.block.entity.SlideBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;

public class SlideRenderer implements BlockEntityRenderer<SlideBlockEntity> {
    private static final float R = 0.2F;
    private static final float G = 0.7F;
    private static final float B = 1.0F;
    private static final float A = 0.7F;

    public SlideRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(SlideBlockEntity be, float partialTick, PoseStack pose, MultiBufferSource buffer, int light, int overlay) {
        List<BlockPos> connections = be.getConnections();
        // Returning early skips fetching a buffer and the push/pop pair when there is nothing to
        // draw.
        if (connections.isEmpty()) return;

        BlockPos self = be.m_58899_();
        VertexConsumer vc = buffer.m_6299_(RenderType.f_110371_);

        // Paired with m_85849_ at the end so the pose stack is left as it was found.
        pose.m_85836_();

        for (BlockPos target : connections) {
            float x1 = 0.5F;
            float y1 = 0.5F;
            float z1 = 0.5F;
            
            // Coordinates are relative to this block's origin, so the target is offset by its
            // difference from self plus 0.5. For self (10, 64, 5) and target (13, 64, 5), the end
            // point is (3.5, 0.5, 0.5).
            float x2 = target.m_123341_() - self.m_123341_() + 0.5F;
            float y2 = target.m_123342_() - self.m_123342_() + 0.5F;
            float z2 = target.m_123343_() - self.m_123343_() + 0.5F;
            
            // The start vertex is always (0.5, 0.5, 0.5), the centre of this block.
            vc.m_252986_(pose.m_85850_().m_252922_(), x1, y1, z1)
                    .m_85950_(R, G, B, A)
                    .m_252939_(pose.m_85850_().m_252943_(), 0.0F, 1.0F, 0.0F)
                    .m_5752_();

            vc.m_252986_(pose.m_85850_().m_252922_(), x2, y2, z2)
                    .m_85950_(R, G, B, A)
                    .m_252939_(pose.m_85850_().m_252943_(), 0.0F, 1.0F, 0.0F)
                    .m_5752_();
        }

        pose.m_85849_();
    }
}
