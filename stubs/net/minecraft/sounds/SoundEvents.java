// Stand-in of the game (Minecraft 1.20.1 / Forge 47) for this mod, see README.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11773_ = new SoundEvent();
    public static final SoundEvent f_11778_ = new SoundEvent();
    public static final SoundEvent f_11940_ = new SoundEvent();
    public static final SoundEvent f_12233_ = new SoundEvent();
    public static final SoundEvent f_12384_ = new SoundEvent();
    public static final SoundEvent f_12470_ = new SoundEvent();
}
