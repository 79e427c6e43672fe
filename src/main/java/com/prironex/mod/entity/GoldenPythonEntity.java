/*
 * A decoration entity tied to one block position. The positioned constructor places the golden
 * python block there when m_5776_ is false, and records that position and the one from m_7495_. On
 * the server, each tick emits particles every 10 ticks, then checks its two positions. If the
 * block at supportPos is not a BouncyCastleBlock, the entity is discarded and its block removed.
 * If its own block has been replaced, only the entity is discarded. After 6000 ticks both the
 * entity and its block go.
 */
package com.prironex.mod.entity;

import com.prironex.mod.block.BouncyCastleBlock;
import com.prironex.mod.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.network.NetworkHooks;

public class GoldenPythonEntity extends Entity {
    /**
     * Counts ticks of this instance from zero; it is separate from any counter in the base class.
     */
    private int tickCount = 0;
    private BlockPos decorationPos = null;
    private BlockPos supportPos = null;

    public GoldenPythonEntity(EntityType<?> type, Level level) {
        super(type, level);
        this.f_19794_ = false;
    }

    public GoldenPythonEntity(Level level, BlockPos pos) {
        this(ModEntities.GOLDEN_PYTHON.get(), level);
        // Centred on the block horizontally and 0.01 above its lower face.
        this.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.01, pos.m_123343_() + 0.5);
        this.decorationPos = pos.m_7949_();
        this.supportPos = pos.m_7495_();
        if (!level.m_5776_()) {
            level.m_46597_(pos, ModBlocks.GOLDEN_PYTHON_BLOCK.get().m_49966_());
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        tickCount++;

        // f_46443_ being false is what makes the ServerLevel cast safe. Particles go out on ticks
        // 10, 20, 30 and so on, three at a time.
        if (!this.m_9236_().f_46443_ && tickCount % 10 == 0) {
            ((ServerLevel)this.m_9236_()).m_8767_(
                ParticleTypes.f_123763_,
                this.m_20185_(), this.m_20186_() + 0.3, this.m_20189_(),
                3, 0.3, 0.3, 0.3, 0.01);
        }

        if (!this.m_9236_().f_46443_) {
            // The support check comes first, so losing the support removes the decoration block
            // too. The return skips the remaining checks for this tick.
            if (supportPos != null) {
                Block blockBelow = this.m_9236_().m_8055_(supportPos).m_60734_();
                if (!(blockBelow instanceof BouncyCastleBlock)) {
                    removeDecorationAndDiscard();
                    return;
                }
            }
            // If the decoration block is already gone or replaced, only the entity is discarded,
            // leaving whatever now occupies that position.
            if (decorationPos != null) {
                if (!this.m_9236_().m_8055_(decorationPos).m_60713_(ModBlocks.GOLDEN_PYTHON_BLOCK.get())) {
                    this.m_146870_();
                    return;
                }
            }
        }
        
        // This check sits outside the server guard, so it also runs client side. Because tickCount
        // is raised before the check, removal happens on tick 6001.
        if (tickCount > 6000) { // 5 minutes
            removeDecorationAndDiscard();
        }
    }

    /**
     * The block is removed only on the server and only if it is still the golden python block, so
     * a block placed there later is left alone. m_146870_ is called in every case.
     */
    public void removeDecorationAndDiscard() {
        if (!this.m_9236_().f_46443_ && decorationPos != null) {
            if (this.m_9236_().m_8055_(decorationPos).m_60713_(ModBlocks.GOLDEN_PYTHON_BLOCK.get())) {
                this.m_9236_().m_46961_(decorationPos, false);
            }
        }
        this.m_146870_();
    }

    @Override protected void m_8097_() {}
    @Override protected void m_7378_(CompoundTag tag) {}
    @Override protected void m_7380_(CompoundTag tag) {}

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses the Forge spawning packet so clients can create this entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
