// Stand-in of the game (Minecraft 1.20.1 / Forge 47) for this mod, see README.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123753_ = new ParticleOptions();
    public static final ParticleOptions f_123763_ = new ParticleOptions();
    public static final ParticleOptions f_123769_ = new ParticleOptions();
    public static final ParticleOptions f_123806_ = new ParticleOptions();
}
