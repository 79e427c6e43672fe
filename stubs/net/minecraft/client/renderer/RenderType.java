// Stand-in of the game (Minecraft 1.20.1 / Forge 47) for this mod, see README.
package net.minecraft.client.renderer;

public class RenderType {
    public static final RenderType f_110371_ = new RenderType();
}
