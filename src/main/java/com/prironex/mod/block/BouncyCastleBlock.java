/*
 * A wool-like block that cancels fall damage and, on the server, turns an entity's downward motion
 * into an upward bounce. Landing leaves the vertical speed untouched, so the step-on callback
 * still sees the fall speed. That callback flips it to a clamped upward speed, keeps the
 * horizontal speed, and plays a sound for living entities.
 */
package com.prironex.mod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class BouncyCastleBlock extends Block {

    private static final double BOUNCE_FACTOR = 0.9; // 保留90%速度

    // 最小弹跳速度
    private static final double MIN_BOUNCE = 0.5;
    // 最大弹跳速度
    private static final double MAX_BOUNCE = 2.5;

    public BouncyCastleBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    /**
     * 方块落地时不造成摔落伤害（落在充气城堡上应该弹起来，不摔死）
     */
    @Override
    public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
        // Forwards the fall with a damage multiplier of 0.0F, so the computed fall damage is zero
        // however far the entity fell.
        entity.m_142535_(fallDistance, 0.0F, level.m_269111_().m_268989_());
    }

    /**
     * Landing keeps the fall speed, which m_141947_ then turns into a bounce.
     */
    @Override
    public void m_5548_(BlockGetter level, Entity entity) {
    }

    /**
     * 实体踩在方块上时触发 — 这是触发弹跳的核心方法
     *
     * 如果实体有下落速度，就反转为上弹
     */
    @Override
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
        if (!level.m_5776_()) { // 只在服务端处理
            Vec3 vel = entity.m_20184_();

            // 只处理有下落速度的情况（y < 0）
            if (vel.f_82480_ < -0.01) {
                // 根据下落速度计算弹跳高度
                double bounceVel = Math.abs(vel.f_82480_) * BOUNCE_FACTOR;
                // Clamps the bounce to the range 0.5 to 2.5. A fall at -1.0 gives 0.9, a slow -0.2
                // gives 0.18 and is raised to 0.5, and a fast -3.0 gives 2.7 and is capped at 2.5.
                bounceVel = Math.max(bounceVel, MIN_BOUNCE);
                bounceVel = Math.min(bounceVel, MAX_BOUNCE);

                // 保留水平速度， y 方向反转为上弹
                entity.m_20334_(vel.f_82479_, bounceVel, vel.f_82481_);
                entity.f_19812_ = true; // 标记速度已改变，客户端同步

                entity.m_20256_(entity.m_20184_()); // 以当前速度重新设置一次

                // 如果是 LivingEntity，播放弹跳音效
                if (entity instanceof LivingEntity) {
                    // Volume runs from 0.6 + 0.2 * 0.4 = 0.68 at the minimum bounce up to 1.0 at
                    // the cap; pitch is 1.2 plus up to 0.3 at random.
                    level.m_6263_(null, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            SoundEvents.f_12470_,
                            SoundSource.BLOCKS,
                            0.6F + (float)(bounceVel / MAX_BOUNCE) * 0.4F, // 速度越大声音越响
                            1.2F + (float)Math.random() * 0.3F);            // 音调随机
                }
            }
        }
        super.m_141947_(level, pos, state, entity);
    }
}
