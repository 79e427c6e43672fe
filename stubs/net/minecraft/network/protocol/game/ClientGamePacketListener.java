// Stand-in of the game (Minecraft 1.20.1 / Forge 47) for this mod, see README.
package net.minecraft.network.protocol.game;

import net.minecraft.world.level.Level;

/** The client's end of the connection: the level that its packets act on. */
public interface ClientGamePacketListener {
    Level getLevel();
}
