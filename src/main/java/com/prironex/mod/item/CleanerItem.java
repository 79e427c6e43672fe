/*
 * Using this item gathers every GoldenPythonEntity and NoodleShardsEntity inside the player's
 * m_20191_() box grown by CLEAN_RADIUS through m_82400_, calls removeDecorationAndDiscard on each
 * and counts them. A non-zero count plays a sound, reports the number and costs the stack one
 * m_41622_ step; a zero count only sends a notice.
 */
package com.prironex.mod.item;

import com.prironex.mod.entity.GoldenPythonEntity;
import com.prironex.mod.entity.NoodleShardsEntity;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class CleanerItem extends Item {

    private static final double CLEAN_RADIUS = 5.0;

    public CleanerItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (level.m_5776_()) return InteractionResultHolder.m_19090_(stack);

        // Both entity kinds add to one total, so three pythons and two shards report 5 and still
        // cost one step, not five.
        int removed = 0;
        AABB area = player.m_20191_().m_82400_(CLEAN_RADIUS);

        // 清除黄金巨蟒
        for (var e : level.m_45976_(GoldenPythonEntity.class, area)) {
            e.removeDecorationAndDiscard();
            removed++;
        }
        // 清除方便面碎片
        for (var e : level.m_45976_(NoodleShardsEntity.class, area)) {
            e.removeDecorationAndDiscard();
            removed++;
        }

        if (removed > 0) {
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_11773_, SoundSource.PLAYERS, 1.0f, 1.2f);
            player.m_213846_(Component.m_237113_(
                    "§a[清洁剂] 已清理 §f" + removed + " §a处污渍！"));
            stack.m_41622_(1, player, p -> p.m_21190_(hand));
        } else {
            player.m_213846_(Component.m_237113_("§7[清洁剂] 附近没有需要清洁的东西..."));
        }

        // This is set in both outcomes, so an empty sweep still calls m_41524_ with 10.
        player.m_36335_().m_41524_(this, 10);
        return InteractionResultHolder.m_19090_(stack);
    }
}
