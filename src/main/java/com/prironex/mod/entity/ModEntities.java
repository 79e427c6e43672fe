/*
 * Registers the two decoration entity types in the "bouncycastle" namespace through deferred
 * suppliers. Each is built in the MISC category from its entity class's (EntityType, Level)
 * constructor.
 */
package com.prironex.mod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "bouncycastle");

    public static final RegistryObject<EntityType<GoldenPythonEntity>> GOLDEN_PYTHON =
            ENTITIES.register("golden_python", () ->
                    EntityType.Builder.<GoldenPythonEntity>m_20704_(GoldenPythonEntity::new, MobCategory.MISC)
                            .m_20699_(0.6f, 0.6f)
                            .m_20712_("bouncycastle:golden_python"));

    public static final RegistryObject<EntityType<NoodleShardsEntity>> NOODLE_SHARDS =
            ENTITIES.register("noodle_shards", () ->
                    EntityType.Builder.<NoodleShardsEntity>m_20704_(NoodleShardsEntity::new, MobCategory.MISC)
                            .m_20699_(0.6f, 0.3f)
                            .m_20712_("bouncycastle:noodle_shards"));
}
