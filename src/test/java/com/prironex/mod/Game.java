/*
 * Builds what every test needs: a server level after loading the mod for the client side, a player
 * placed in a level, and an item put in the main hand. It also sets blocks, ticks the level and
 * searches for entities of a type. One box, x and z from -10 to 10 and y from 50 to 80, bounds
 * every search, so only entities inside it are found.
 */
package com.prironex.mod;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/** What the tests ask of the stand-in game: the mod loaded as the client does, a level, a player. */
final class Game {

    static ServerLevel level() throws Exception {
        // Loading for the client also registers the renderers that ModLoadingTest and SlideTest
        // read back.
        ModLoader.load(Dist.CLIENT);
        return new ServerLevel();
    }

    static Player player(Level level, double x, double y, double z) {
        Player player = new Player(level);
        player.m_6021_(x, y, z);
        level.m_7967_(player);
        return player;
    }

    /**
     * Returns the very stack put in the hand, so tests can read its wear afterwards.
     */
    static ItemStack hold(Player player, Item item) {
        ItemStack stack = new ItemStack(item);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    static <T extends Entity> List<T> around(Level level, Class<T> type) {
        return level.m_45976_(type, new AABB(-10, 50, -10, 10, 80, 10));
    }

    static void set(Level level, BlockPos pos, RegistryObject<? extends net.minecraft.world.level.block.Block> block) {
        level.m_46597_(pos, block.get().m_49966_());
    }

    static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }
}
