// Stand-in of the game (Minecraft 1.20.1 / Forge 47) for this mod, see README.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
    public DamageSource m_268989_() { return new DamageSource("fall", null, null); }
    public DamageSource m_269104_(Entity direct, Entity causing) { return new DamageSource("entity", direct, causing); }
}
