/*
 * Registers the slide block's block entity type in the "bouncycastle" namespace through a deferred
 * register, so the type is only built when registration runs.
 */
package com.prironex.mod.block.entity;

import com.prironex.mod.block.ModBlocks;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "bouncycastle");

    /**
     * The supplier runs lazily at registration time, so ModBlocks.SLIDE_BLOCK.get() is only
     * resolved then and each instance is made by the (BlockPos, BlockState) constructor.
     */
    public static final RegistryObject<BlockEntityType<SlideBlockEntity>> SLIDE_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("slide_block", () ->
                    BlockEntityType.Builder.m_155273_(
                            SlideBlockEntity::new,
                            ModBlocks.SLIDE_BLOCK.get()
                    ).m_58966_(null));
}
