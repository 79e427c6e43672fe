/*
 * Two static event-bus handlers. onEntityInteract gives a player who uses an Items.f_42619_ stack
 * on a Pig a 30% chance of a GOLDEN_PYTHON drop with a sound, and sends a chat line either way.
 * onPlayerTick runs a slide ride kept in the player's persistent NBT: a flag, a double start
 * point, an int target block and a tick counter. Each tick it moves the player a fixed fraction of
 * the current segment, then on arrival either chains to the SlideBlockEntity's first connection or
 * clears every key through stopSliding.
 */
package com.prironex.mod.event;

import com.prironex.mod.block.entity.SlideBlockEntity;
import com.prironex.mod.item.ModItems;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bouncycastle")
public class ModEvents {

    private static final Random RAND = new Random();
    /**
     * Fraction of a segment covered per tick, whatever its length. t = ticks * 0.15 is 0.9 at tick
     * 6 and 1.05 at tick 7, which is capped to 1.0, so each segment takes eight tick events
     * (counter 0 through 7).
     */
    private static final double SLIDE_SPEED = 0.15;

    /* ── 喂猪胡萝卜 ───────────────────────────────────────────────────
     * 30% 概率，掉落1个“黄金巨蟒”  */
    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (event.getLevel().m_5776_()) return;

        if (event.getTarget() instanceof Pig pig) {
            if (event.getItemStack().m_41720_() == Items.f_42619_) {
                if (RAND.nextDouble() < 0.30) {
                    Level level = event.getLevel();
                    BlockPos pos = pig.m_20183_();

                    // The drop spawns above the centre of the pig's block, so block (10, 64, -3)
                    // gives (10.5, 65.0, -2.5).
                    ItemEntity drop = new ItemEntity(level,
                            pos.m_123341_() + 0.5, pos.m_123342_() + 1.0, pos.m_123343_() + 0.5,
                            new ItemStack(ModItems.GOLDEN_PYTHON.get()));
                    level.m_7967_(drop);

                    level.m_5594_(null, pos, SoundEvents.f_12233_,
                            SoundSource.NEUTRAL, 1.0f, 1.2f);

                    event.getEntity().m_213846_(
                            Component.m_237113_("Golden Python spawned!"));
                } else {
                    event.getEntity().m_213846_(
                            Component.m_237113_("Pig ate carrot but nothing happened..."));
                }
            }
        }
    }

    /* ── 滑梯滑行 Tick ───────────────────────────────────────────────
     * 每 tick 沿起点到目标点插值移动玩家，到达后若有下一连接则继续滑行
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.player.m_9236_().m_5776_()) return;
        if (event.phase != TickEvent.Phase.START) return;

        Player player = event.player;
        CompoundTag pd = player.getPersistentData();
        // Both checks are needed, because a missing key and a key stored as false both end the
        // tick here.
        if (!pd.m_128441_("sliding") || !pd.m_128471_("sliding")) return;

        if (player.m_6144_()) {
            stopSliding(player, pd);
            player.m_213846_(Component.m_237113_("§e[滑梯] 已退出滑行"));
            return;
        }

        int ticks    = pd.m_128451_("slide_ticks");
        double sx    = pd.m_128459_("slide_start_x"), sy = pd.m_128459_("slide_start_y"), sz = pd.m_128459_("slide_start_z");
        // The target is stored as a block, so +0.5 aims at its centre; the start is already a
        // point.
        double ex    = pd.m_128451_("slide_target_x") + 0.5, ey = pd.m_128451_("slide_target_y") + 0.5, ez = pd.m_128451_("slide_target_z") + 0.5;
        double t     = Math.min(ticks * SLIDE_SPEED, 1.0);
        // This is linear interpolation: start (0.5, 64.5, 0.5) to target block (4, 64, 0) at tick
        // 2 gives t = 0.3 and x = 0.5 + 4.0 * 0.3 = 1.7.
        double px    = sx + (ex - sx) * t, py = sy + (ey - sy) * t, pz = sz + (ez - sz) * t;

        player.m_6021_(px, py, pz);
        // Velocity and f_19789_ are reset each tick so that only the interpolated position moves
        // the player; stopSliding undoes the m_20242_(true) set here.
        player.m_20334_(0, 0, 0);
        player.f_19789_ = 0.0F;
        player.m_20242_(true);

        if (t >= 1.0) {
            // Flooring the centred target recovers the exact block, and negatives work too: -3 +
            // 0.5 = -2.5 floors back to -3.
            BlockPos currentPos = new BlockPos(
                    (int) Math.floor(ex), (int) Math.floor(ey), (int) Math.floor(ez));
            SlideBlockEntity be = SlideBlockEntity.get(player.m_9236_(), currentPos);

            // Only the first connection is followed. The next segment starts at the reached
            // block's centre and the counter returns to 0, so that tick places the player there
            // with t = 0.
            if (be != null && be.hasConnections()) {
                // 继续滑行：重置帧计数
                BlockPos nextTarget = be.getFirstConnection();
                pd.m_128347_("slide_start_x", currentPos.m_123341_() + 0.5);
                pd.m_128347_("slide_start_y", currentPos.m_123342_() + 0.5);
                pd.m_128347_("slide_start_z", currentPos.m_123343_() + 0.5);
                pd.m_128405_("slide_target_x",   nextTarget.m_123341_());
                pd.m_128405_("slide_target_y",   nextTarget.m_123342_());
                pd.m_128405_("slide_target_z",   nextTarget.m_123343_());
                pd.m_128405_("slide_ticks", 0);
                player.m_213846_(Component.m_237113_("§e[滑梯] 继续滑行..."));
            } else {
                stopSliding(player, pd);
                player.m_213846_(Component.m_237113_("§a[滑梯] 滑行结束！"));
            }
        } else {
            // The counter grows only while t < 1, so the arrival branch runs once per segment.
            pd.m_128405_("slide_ticks", ticks + 1);
        }
    }

    private static void stopSliding(Player player, CompoundTag pd) {
        pd.m_128473_("sliding");
        pd.m_128473_("slide_target_x");
        pd.m_128473_("slide_target_y");
        pd.m_128473_("slide_target_z");
        pd.m_128473_("slide_start_x");
        pd.m_128473_("slide_start_y");
        pd.m_128473_("slide_start_z");
        pd.m_128473_("slide_ticks");
        player.m_20242_(false);
    }

}
