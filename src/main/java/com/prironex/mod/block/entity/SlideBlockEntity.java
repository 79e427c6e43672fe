/*
 * Keeps two ordered lists of block positions for one slide block: connections it points to and
 * connections that point to it. Adders skip positions already present, and each change calls
 * m_6596_. Both lists are written into a tag as three-int arrays and rebuilt from it. The client
 * update path feeds received tags through the same reader, so server and client copies are
 * replaced the same way. Getters hand out copies, so callers cannot change the stored lists.
 */
package com.prironex.mod.block.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class SlideBlockEntity extends BlockEntity {
    /**
     * Insertion order is kept, so getFirstConnection returns the oldest connection still present.
     */
    private final List<BlockPos> connections = new ArrayList<>();
    private final List<BlockPos> inConnections = new ArrayList<>();

    public SlideBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SLIDE_BLOCK_ENTITY.get(), pos, state);
    }

    /**
     * A new list each call; callers may modify the result freely, and later changes to the block
     * entity do not show up in an earlier copy.
     */
    public List<BlockPos> getConnections() {
        return new ArrayList<>(connections);
    }

    public List<BlockPos> getInConnections() {
        return new ArrayList<>(inConnections);
    }

    public void addConnection(BlockPos target) {
        // contains uses BlockPos equality, so adding the same coordinates twice stores them once,
        // and m_6596_ is called only when the list actually grew.
        if (!connections.contains(target)) {
            connections.add(target);
            m_6596_();
        }
    }

    public void addInConnection(BlockPos source) {
        if (!inConnections.contains(source)) {
            inConnections.add(source);
            m_6596_();
        }
    }

    /**
     * Unlike the adders, m_6596_ is called even when the target was not in the list.
     */
    public void removeConnection(BlockPos target) {
        connections.remove(target);
        m_6596_();
    }

    public void removeInConnection(BlockPos source) {
        inConnections.remove(source);
        m_6596_();
    }

    public BlockPos getFirstConnection() {
        // Returns null when there are no connections, so callers must check hasConnections or test
        // for null.
        return connections.isEmpty() ? null : connections.get(0);
    }

    public boolean hasConnections() {
        return !connections.isEmpty();
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        // Clearing first makes a load replace both lists instead of appending to what was already
        // held, which matters when update tags arrive repeatedly.
        connections.clear();
        inConnections.clear();

        ListTag list = tag.m_128437_("connections", 11);
        for (int i = 0; i < list.size(); i++) {
            int[] arr = list.m_128767_(i);
            // Entries with fewer than three ints are skipped, and any ints past the third are
            // ignored. For example, [4, 64, -2] becomes BlockPos(4, 64, -2).
            if (arr.length >= 3) {
                connections.add(new BlockPos(arr[0], arr[1], arr[2]));
            }
        }

        ListTag inList = tag.m_128437_("inConnections", 11);
        for (int i = 0; i < inList.size(); i++) {
            int[] arr = inList.m_128767_(i);
            if (arr.length >= 3) {
                inConnections.add(new BlockPos(arr[0], arr[1], arr[2]));
            }
        }
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        ListTag list = new ListTag();
        for (BlockPos pos : connections) {
            // The three getters are written in the same order the reader passes them to the
            // BlockPos constructor, so a save followed by a load restores the same position.
            int[] arr = { pos.m_123341_(), pos.m_123342_(), pos.m_123343_() };
            list.add(new IntArrayTag(arr));
        }
        tag.m_128365_("connections", list);

        ListTag inList = new ListTag();
        for (BlockPos pos : inConnections) {
            int[] arr = { pos.m_123341_(), pos.m_123342_(), pos.m_123343_() };
            inList.add(new IntArrayTag(arr));
        }
        tag.m_128365_("inConnections", inList);
    }

    @Override
    public CompoundTag m_5995_() {
        return m_187482_();
    }

    /**
     * Sent to clients when the block is marked changed, carrying the update tag above.
     */
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void handleUpdateTag(CompoundTag tag) {
        // Routes client updates through the full loader, so both lists are rebuilt from the tag
        // rather than merged.
        m_142466_(tag);
    }

    /**
     * Returns null for a null level or pos, or when the block entity there is missing or of
     * another type.
     */
    public static SlideBlockEntity get(Level level, BlockPos pos) {
        if (level == null || pos == null) return null;
        BlockEntity be = level.m_7702_(pos);
        return be instanceof SlideBlockEntity slide ? slide : null;
    }
}
