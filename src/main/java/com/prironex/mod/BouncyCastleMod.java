package com.prironex.mod;

import com.prironex.mod.block.ModBlocks;
import com.prironex.mod.block.entity.ModBlockEntities;
import com.prironex.mod.entity.ModEntities;
import com.prironex.mod.item.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class the game constructs. Attaches each deferred register to the mod bus, so that its
 * entries are created when the registry events run.
 */
@Mod("bouncycastle")
public class BouncyCastleMod {

    public BouncyCastleMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(bus);
        ModItems.ITEMS.register(bus);
        ModBlockEntities.BLOCK_ENTITIES.register(bus);
        ModEntities.ENTITIES.register(bus);
    }
}
