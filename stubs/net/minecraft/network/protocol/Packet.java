// Stand-in of the game (Minecraft 1.20.1 / Forge 47) for this mod, see README.
package net.minecraft.network.protocol;

/** A message from the server, handled where it arrives. */
public interface Packet<T> {
    void handle(T listener);
}
