// Stand-in of the game (Minecraft 1.20.1 / Forge 47) for this mod, see README.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ServerChunkCache {
    /** The packets sent to the clients, in order. */
    public final List<Packet<ClientGamePacketListener>> sent = new ArrayList<>();
    private final ServerLevel level;

    ServerChunkCache(ServerLevel level) { this.level = level; }

    /** Tells clients of a changed block: sends its block entity's update packet, if it gives one. */
    public void m_8450_(BlockPos pos) {
        BlockEntity be = level.m_7702_(pos);
        Packet<ClientGamePacketListener> packet = be == null ? null : be.m_58483_();
        if (packet != null) sent.add(packet);
    }
}
