/*
 * Handles use of the item: inside the level check it plays a SoundEvents sound, spawns 20
 * particles 1.2 blocks ahead of the player and searches along the look direction for a living
 * target. A found target gets a call with amount 1.0 and two MobEffectInstance effects.
 * raycastEntities returns null when nothing qualifies. The call taking this and 10, and the
 * returned holder, run whether or not the check passes.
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class WaterGunItem extends Item {

    /**
     * Reach in blocks; also the starting bound of the nearest-target search.
     */
    private static final double RANGE = 50.0;
    /**
     * Length of each ray step and half-width of the box checked around each point.
     */
    private static final double RAY_STEP = 0.5;

    public WaterGunItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // The ServerLevel cast inside this branch depends on this check.
        if (!level.m_5776_()) {
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_11778_, SoundSource.PLAYERS, 1.0f, 1.5f);

            Vec3 lookVec = player.m_20154_();
            ((ServerLevel) level).m_8767_(
                    ParticleTypes.f_123769_,
                    player.m_20185_() + lookVec.f_82479_ * 1.2,
                    player.m_20188_() + lookVec.f_82480_ * 1.2,
                    player.m_20189_() + lookVec.f_82481_ * 1.2,
                    20, 0.5, 0.3, 0.5, 0.3);

            Vec3 eyePos = player.m_146892_();
            Vec3 endPos = eyePos.m_82549_(lookVec.m_82490_(RANGE));

            EntityHitResult entityHit = raycastEntities(level, player, eyePos, endPos, RANGE);
            if (entityHit != null) {
                // The cast holds because raycastEntities only wraps entities from a LivingEntity
                // query.
                LivingEntity target = (LivingEntity) entityHit.m_82443_();
                target.m_6469_(level.m_269111_().m_269104_(target, player), 1.0f);
                // Durations are in ticks: 80 ticks is 4 seconds at 20 ticks per second, and
                // amplifier 1 is level II.
                target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 1));
                target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 0));
            }

            stack.m_41622_(1, player, user -> user.m_21190_(hand));
        }

        player.m_36335_().m_41524_(this, 10);
        return InteractionResultHolder.m_19090_(stack);
    }

    // Steps along the look direction until a solid block is hit, returning the living entity
    // near the ray that is closest to the shooter.
    private EntityHitResult raycastEntities(Level level, Player shooter, Vec3 start, Vec3 end, double range) {
        EntityHitResult closestHit = null;
        // Squared, so that a candidate counts only if its squared distance is below 2500, that is,
        // nearer than 50 blocks.
        double closestDist = range * range;
        Vec3 direction = shooter.m_20154_();
        Vec3 step = direction.m_82490_(RAY_STEP);
        Vec3 current = start;

        // 100 steps of 0.5 cover 50 blocks, matching RANGE, so changing one without the other
        // changes the reach.
        for (int i = 0; i < 100; i++) {
            BlockHitResult blockHit = level.m_45547_(new ClipContext(current, current.m_82549_(step), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, shooter));
            if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
                // Stopping before the box check means entities in the segment that hits a block
                // are not tested.
                break;
            }
            // A 1×1×1 cube centred on the current ray point.
            AABB checkBox = new AABB(
                    current.f_82479_ - RAY_STEP, current.f_82480_ - RAY_STEP, current.f_82481_ - RAY_STEP,
                    current.f_82479_ + RAY_STEP, current.f_82480_ + RAY_STEP, current.f_82481_ + RAY_STEP);
            for (LivingEntity entity : level.m_45976_(LivingEntity.class, checkBox)) {
                if (entity != shooter && entity.m_6084_() && !entity.m_20147_()) {
                    // The distance is measured to the shooter, not to the ray, so the target
                    // nearest the player wins.
                    double distSq = entity.m_20280_(shooter);
                    if (distSq < closestDist) {
                        closestDist = distSq;
                        closestHit = new EntityHitResult(entity);
                    }
                }
            }
            current = current.m_82549_(step);
        }
        return closestHit;
    }
}
