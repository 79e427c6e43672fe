/*
 * Puts the mod's items into four vanilla creative tabs while Forge builds tab contents. The one
 * handler compares the event's tab key with each tab constant in turn and calls accept for the
 * items listed under the match. The branches are independent, so an item shows up only in the tab
 * whose branch lists it, and within a tab in the order of the accept calls.
 */
package com.prironex.mod;

import com.prironex.mod.item.ModItems;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static handler on the mod event bus under the bouncycastle mod id, the same
 * namespace ModBlocks uses for its registry.
 */
@Mod.EventBusSubscriber(
        modid = "bouncycastle",
        bus = Mod.EventBusSubscriber.Bus.MOD
)
public class ModCreativeModeTabs {

    @SubscribeEvent
    public static void buildTabContents(BuildCreativeModeTabContentsEvent event) {

        // 充气城堡方块与滑梯方块
        if (event.getTabKey() == CreativeModeTabs.f_256788_) {
            event.accept(ModItems.BOUNCY_CASTLE_WHITE);
            event.accept(ModItems.BOUNCY_CASTLE_ORANGE);
            event.accept(ModItems.BOUNCY_CASTLE_MAGENTA);
            event.accept(ModItems.BOUNCY_CASTLE_LIGHT_BLUE);
            event.accept(ModItems.BOUNCY_CASTLE_YELLOW);
            event.accept(ModItems.BOUNCY_CASTLE_LIME);
            event.accept(ModItems.BOUNCY_CASTLE_PINK);
            event.accept(ModItems.BOUNCY_CASTLE_GRAY);
            event.accept(ModItems.BOUNCY_CASTLE_LIGHT_GRAY);
            event.accept(ModItems.BOUNCY_CASTLE_CYAN);
            event.accept(ModItems.BOUNCY_CASTLE_PURPLE);
            event.accept(ModItems.BOUNCY_CASTLE_BLUE);
            event.accept(ModItems.BOUNCY_CASTLE_BROWN);
            event.accept(ModItems.BOUNCY_CASTLE_GREEN);
            event.accept(ModItems.BOUNCY_CASTLE_RED);
            event.accept(ModItems.BOUNCY_CASTLE_BLACK);
            event.accept(ModItems.SLIDE_BLOCK);
        }

        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.accept(ModItems.FOAM_STICK);
            event.accept(ModItems.WATER_GUN);
            event.accept(ModItems.CLEANER);
        }

        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.accept(ModItems.GOLDEN_PYTHON);
        }

        if (event.getTabKey() == CreativeModeTabs.f_256839_) {
            event.accept(ModItems.INSTANT_NOODLES);
            event.accept(ModItems.NOODLE_SHARDS);
        }
    }
}
