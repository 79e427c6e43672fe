/*
 * Same flow as GoldenPythonItem but with a NoodleShardsEntity. Only a BouncyCastleBlock target is
 * accepted, and the entity goes at targetPos.m_7494_() when level.m_46859_ allows it. One item is
 * removed unless the player's m_7500_() is true, and a chat line follows. A wrong block fails with
 * a message; a failed position check fails with none.
 */
package com.prironex.mod.item;

import com.prironex.mod.block.BouncyCastleBlock;
import com.prironex.mod.entity.NoodleShardsEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class NoodleShardsItem extends Item {

    public NoodleShardsItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        Level level = ctx.m_43725_();
        BlockPos targetPos = ctx.m_8083_();
        BlockState targetState = level.m_8055_(targetPos);

        if (!(targetState.m_60734_() instanceof BouncyCastleBlock)) {
            if (!level.m_5776_()) {
                ctx.m_43723_().m_213846_(
                        Component.m_237113_("方便面碎片只能放在充气城堡方块上！"));
            }
            return InteractionResult.FAIL;
        }

        BlockPos placePos = targetPos.m_7494_();
        // When this check fails the method falls through to FAIL with no chat line, unlike the
        // wrong-block case above.
        if (level.m_46859_(placePos)) {
            if (!level.m_5776_()) {
                NoodleShardsEntity entity = new NoodleShardsEntity(level, placePos);
                level.m_7967_(entity);
                if (!ctx.m_43723_().m_7500_()) {
                    ctx.m_43722_().m_41774_(1);
                }
                ctx.m_43723_().m_213846_(
                        Component.m_237113_("方便面碎片已撒上！"));
            }
            // The spawn, item removal and message happen only when m_5776_() is false, yet this
            // result is returned for both values of that flag.
            return InteractionResult.m_19078_(level.m_5776_());
        }

        return InteractionResult.FAIL;
    }
}
