// Stand-in of the game (Minecraft 1.20.1 / Forge 47) for this mod, see README.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
    /** A packet that spawns an entity of the same type at the same place in the client's level. */
    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        return listener -> {
            Entity copy = entity.getType().create(listener.getLevel());
            copy.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
            listener.getLevel().m_7967_(copy);
        };
    }
}
