/*
 * SwordItem built on an anonymous Tier. A hit pushes the target along the horizontal line from the
 * attacker and applies MobEffects.f_19597_. When the level's m_5776_() is false it also adds a
 * sound and particles, and the stack then takes one m_41622_ step. Using it in the air only plays
 * a sound and particles and calls m_41524_ with 20, returning the held stack.
 */
package com.prironex.mod.item;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class FoamStickItem extends SwordItem {

    /**
     * This is one shared Tier instance: its int members return 64, 5 and 0, its floats return 1,
     * and its repair ingredient is Ingredient.f_43901_.
     */
    private static final Tier FOAM_TIER = new Tier() {
        @Override public int m_6609_()               { return 64; }
        @Override public float m_6624_()             { return 1f; }
        @Override public float m_6631_()             { return 1f; }
        @Override public int m_6601_()               { return 5;  }
        @Override public int m_6604_()               { return 0;  }
        @Override public Ingredient m_6282_() {
            return Ingredient.f_43901_;
        }
    };

    public FoamStickItem(Properties props) {
        // The values 1 and -1.5f go to SwordItem as its int and float modifiers on top of
        // FOAM_TIER.
        super(FOAM_TIER, 1, -1.5f, props);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        Level level = target.m_9236_();

        // 击退目标
        double kx = target.m_20185_() - attacker.m_20185_();
        double kz = target.m_20189_() - attacker.m_20189_();
        // Only horizontal distance is used and y is ignored. With the attacker at (0, 0) and the
        // target at (3, 4), len is 5 and (-0.6, -0.8) is passed with strength 2.0. The len > 0
        // check skips the push when both share the same x/z, where 0/0 would give NaN.
        double len = Math.sqrt(kx * kx + kz * kz);
        if (len > 0) target.m_147240_(2.0, -kx / len, -kz / len);

        // 缓慢 3 秒
        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1));

        if (!level.m_5776_()) {
            level.m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
                    SoundEvents.f_12384_, SoundSource.PLAYERS, 1.0f, 1.0f);
            ((ServerLevel) level).m_8767_(ParticleTypes.f_123753_,
                    target.m_20185_(), target.m_20186_() + 1, target.m_20189_(),
                    8, 0.3, 0.5, 0.3, 0.1);
        }
        // This runs outside the m_5776_() check, so it happens on every hit call.
        stack.m_41622_(1, attacker, p -> p.m_21190_(InteractionHand.MAIN_HAND));
        return true;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(
            Level level, Player player, InteractionHand hand) {
        if (!level.m_5776_()) {
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_11940_, SoundSource.PLAYERS, 1.0f, 1.5f);
            ((ServerLevel) level).m_8767_(ParticleTypes.f_123769_,
                    player.m_20185_(), player.m_20188_(), player.m_20189_(),
                    12, 0.5, 0.5, 0.5, 0.2);
            player.m_36335_().m_41524_(this, 20);
        }
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }
}
