/*
 * Lets a player link two slide blocks by right-clicking them one after the other, and marks a
 * player standing on a linked block as sliding. The first click saves the block's x, y and z in
 * the player's persistent data. The second click reads them back, fetches both block entities
 * through SlideBlockEntity.get, adds an outgoing link on the start and an incoming link on the
 * end, and removes the saved position whether or not linking worked. Stepping on a block with
 * connections writes the sliding flag, target, tick count and start point into the same player
 * data; this class only records that state and does not move the player.
 */
package com.prironex.mod.block;

import com.prironex.mod.block.entity.SlideBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class SlideBlock extends BaseEntityBlock {

    // 滑梯状态：记录上次右键的第一个位置（连接模式）
    private static final String NBT_SLIDE_FIRST = "slide_first_pos";

    public SlideBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new SlideBlockEntity(pos, state);
    }

    /**
     * 使用动画渲染模型
     */
    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    /**
     * 右键滑梯方块 — 连接两个滑梯方块
     *
     * 第一次右键：记住这个位置
     * 第二次右键：连接到刚才记住的位置（形成滑道）
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit) {
        // On the client it returns SUCCESS without touching any data, so the pending start and the
        // links change only on the server.
        if (level.m_5776_()) return InteractionResult.SUCCESS;

        // The pending start lives in this player's persistent data, so each player links
        // independently and the first click is kept until the second.
        CompoundTag pData = player.getPersistentData();

        if (!pData.m_128441_(NBT_SLIDE_FIRST)) {
            // 第一次右键：记录起点
            CompoundTag firstPos = new CompoundTag();
            firstPos.m_128405_("x", pos.m_123341_());
            firstPos.m_128405_("y", pos.m_123342_());
            firstPos.m_128405_("z", pos.m_123343_());
            pData.m_128365_(NBT_SLIDE_FIRST, firstPos);

            player.m_213846_(Component.m_237113_("§a[滑梯] 已记录起点: " + pos.m_123344_() + "，请右击目标滑梯方块"));
        } else {
            // 第二次右键：连接
            CompoundTag firstTag = pData.m_128469_(NBT_SLIDE_FIRST);
            BlockPos startPos = new BlockPos(
                    firstTag.m_128451_("x"),
                    firstTag.m_128451_("y"),
                    firstTag.m_128451_("z")
            );

            BlockPos endPos = pos;

            // 查找两个方块的 BlockEntity
            SlideBlockEntity startBE = SlideBlockEntity.get(level, startPos);
            SlideBlockEntity endBE = SlideBlockEntity.get(level, endPos);

            // Fails when either position lacks a slide block entity or both clicks hit the same
            // block. Clicking A and then A again clears the record and sends the failure message.
            if (startBE != null && endBE != null && !startPos.equals(endPos)) {
                // Links are directional: the start keeps the end as an outgoing connection and the
                // end keeps the start as an incoming one.
                startBE.addConnection(endPos);
                endBE.addInConnection(startPos);

                // 通知客户端更新
                if (level instanceof ServerLevel serverLevel) {
                    serverLevel.m_7726_().m_8450_(endPos);
                    serverLevel.m_7726_().m_8450_(startPos);
                }

                // 清除记录
                pData.m_128473_(NBT_SLIDE_FIRST);
                player.m_213846_(Component.m_237113_("§a[滑梯] 连接成功！" + startPos.m_123344_() + " ⇄ " + endPos.m_123344_()));
                player.m_213846_(Component.m_237113_("§7[提示] 站在滑梯上会自动滑行，按 Shift 退出"));
            } else {
                player.m_213846_(Component.m_237113_("§c[滑梯] 连接失败：请确保两端都是滑梯方块！"));
                pData.m_128473_(NBT_SLIDE_FIRST);
            }
        }

        // Both server branches consume the click.
        return InteractionResult.CONSUME;
    }

    /**
     * 玩家站在滑梯上时自动滑向连接的目标位置
     */
    @Override
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
        if (!level.m_5776_() && entity instanceof Player player) {
            SlideBlockEntity be = SlideBlockEntity.get(level, pos);
            if (be != null && be.hasConnections()) {
                CompoundTag pd = player.getPersistentData();

                // 如果玩家还没开始滑行，触发滑行
                if (!pd.m_128441_("sliding")) {
                    // If there are several outgoing links, only the first is used as the target.
                    BlockPos endPos = be.getFirstConnection(); // 取第一个连接点

                    // 触发滑行
                    pd.m_128379_("sliding", true);
                    pd.m_128405_("slide_target_x", endPos.m_123341_());
                    pd.m_128405_("slide_target_y", endPos.m_123342_());
                    pd.m_128405_("slide_target_z", endPos.m_123343_());
                    pd.m_128405_("slide_ticks", 0);
                    // The start is stored as the block centre while the target stays in whole
                    // block coordinates. Standing on (10, 64, -3) stores 10.5, 64.5, -2.5.
                    pd.m_128347_("slide_start_x", pos.m_123341_() + 0.5);
                    pd.m_128347_("slide_start_y", pos.m_123342_() + 0.5);
                    pd.m_128347_("slide_start_z", pos.m_123343_() + 0.5);

                    player.m_213846_(Component.m_237113_("§e[滑梯] 开始滑行！按 Shift 退出"));
                }
            }
        }
        super.m_141947_(level, pos, state, entity);
    }
}
