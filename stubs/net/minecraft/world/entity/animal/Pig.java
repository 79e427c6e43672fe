// Stand-in of the game (Minecraft 1.20.1 / Forge 47) for this mod, see README.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;

/**
 * This extends LivingEntity directly here, whereas the game's pig is an animal mob.
 */
public class Pig extends LivingEntity {
    private static final EntityType<Pig> TYPE =
            EntityType.Builder.<Pig>m_20704_((type, level) -> new Pig(level), MobCategory.CREATURE)
                    .m_20699_(0.9F, 0.9F).m_20712_("pig");

    public Pig(Level level) {
        super(TYPE, level);
    }
}
