/*
 * Tests the foam stick, the water gun and feeding pigs, with a player at (0.5, 64, 0.5) facing
 * along +x and pigs added at y 65 along that line. Results are read from the level's recorded
 * sounds and particles and from the pigs' velocity, health and effects. The items' wear and
 * cooldowns and the player's chat are checked as well.
 */
package com.prironex.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prironex.mod.item.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ToolsTest {
    private ServerLevel level;
    private Player player;

    @BeforeEach
    void world() throws Exception {
        level = Game.level();
        player = Game.player(level, 0.5, 64, 0.5);
        // A yaw of -90 faces along +x, toward the pigs placed east of the player.
        player.setRot(-90, 0);
    }

    private Pig pig(Level in, double x) {
        Pig pig = new Pig(in);
        pig.m_6034_(x, 65, 0.5);
        in.m_7967_(pig);
        return pig;
    }

    @Test
    void aFoamStickHitPushesAwaySlowsAndWears() {
        Pig pig = pig(level, 2.5);
        ItemStack stick = Game.hold(player, ModItems.FOAM_STICK.get());
        // The pig two blocks east is pushed along +x faster than 1.9 and not at all along z; the
        // effect lasts 60 ticks at amplifier 1.
        ModItems.FOAM_STICK.get().m_7579_(stick, pig, player);
        assertTrue(pig.m_20184_().f_82479_ > 1.9 && pig.m_20184_().f_82481_ == 0, "pushed along +x, away from the player");
        assertEquals(new MobEffectInstance(MobEffects.f_19597_, 60, 1), pig.getEffect(MobEffects.f_19597_));
        assertEquals(List.of(SoundEvents.f_12384_), level.sounds);
        assertEquals(List.of(ParticleTypes.f_123753_), level.particles);
        assertEquals(1, stick.getDamageValue());

        // A pig at the player's own x and z gives no horizontal direction, so it gets no push, yet
        // the stick still wears, to 2.
        Pig under = pig(level, 0.5);
        ModItems.FOAM_STICK.get().m_7579_(stick, under, player);
        assertEquals(0, under.m_20184_().f_82479_);
        assertEquals(2, stick.getDamageValue());
    }

    @Test
    void usingAFoamStickCoolsDownOnTheServerOnly() {
        Game.hold(player, ModItems.FOAM_STICK.get());
        ModItems.FOAM_STICK.get().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(List.of(SoundEvents.f_11940_), level.sounds);
        assertEquals(List.of(ParticleTypes.f_123769_), level.particles);
        assertEquals(20, player.m_36335_().getTicks(ModItems.FOAM_STICK.get()));

        // On the client the use sets no cooldown, while the server set 20 ticks.
        Player onClient = Game.player(new Level(true), 0, 64, 0);
        ModItems.FOAM_STICK.get().m_7203_(onClient.m_9236_(), onClient, InteractionHand.MAIN_HAND);
        assertEquals(0, onClient.m_36335_().getTicks(ModItems.FOAM_STICK.get()));
    }

    @Test
    void theWaterGunHitsTheNearestInLine() {
        // Both pigs stand on the player's line of sight, 5 and 10 blocks away. Only the nearer is
        // hit: it loses 1 of 20 health and gets two effects, one for 80 ticks at amplifier 1 and
        // one for 60 ticks at amplifier 0.
        Pig near = pig(level, 5.5);
        Pig far = pig(level, 10.5);
        ItemStack gun = Game.hold(player, ModItems.WATER_GUN.get());
        ModItems.WATER_GUN.get().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(19, near.getHealth());
        assertEquals(new MobEffectInstance(MobEffects.f_19597_, 80, 1), near.getEffect(MobEffects.f_19597_));
        assertEquals(new MobEffectInstance(MobEffects.f_19610_, 60, 0), near.getEffect(MobEffects.f_19610_));
        assertEquals(20, far.getHealth());
        assertNull(far.getEffect(MobEffects.f_19597_));
        assertEquals(1, gun.getDamageValue());
        assertEquals(10, player.m_36335_().getTicks(ModItems.WATER_GUN.get()));
    }

    @Test
    void theWaterGunIsStoppedByABlockAndMissesWithNobodyInLine() {
        Pig behind = pig(level, 5.5);
        // A block at x 3 stands between the player and the pig at x 5.5, and the second pig is
        // moved 6 blocks south off the line. Neither is hurt, yet the gun still wears by 1.
        level.m_46597_(new BlockPos(3, 65, 0), new Block(BlockBehaviour.Properties.m_284310_()).m_49966_());
        Pig aside = pig(level, 0.5);
        aside.m_6034_(0.5, 65, 6.5);
        ItemStack gun = Game.hold(player, ModItems.WATER_GUN.get());
        ModItems.WATER_GUN.get().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(20, behind.getHealth());
        assertEquals(20, aside.getHealth());
        assertEquals(1, gun.getDamageValue());

        // Unlike the foam stick, the water gun sets its 10-tick cooldown on the client too.
        Player onClient = Game.player(new Level(true), 0.5, 64, 0.5);
        ModItems.WATER_GUN.get().m_7203_(onClient.m_9236_(), onClient, InteractionHand.MAIN_HAND);
        assertEquals(10, onClient.m_36335_().getTicks(ModItems.WATER_GUN.get()));
    }

    @Test
    void aCarrotFedToAPigDropsAGoldenPythonAboutThirtyPercentOfTheTime() {
        // A drop lands at x 3.5, the centre of the block column the pig at 3.2 stands in, and at y
        // 66, one above the pig's 65. The message counts add up to 2000, so each interaction ends
        // in exactly one drop or one miss.
        Pig pig = pig(level, 3.2);
        Game.hold(player, Items.f_42619_);
        int tries = 2000;
        for (int i = 0; i < tries; i++) {
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, pig));
        }
        List<ItemEntity> drops = Game.around(level, ItemEntity.class);
        ItemEntity drop = drops.get(0);
        assertEquals(List.of(3.5, 66.0, 0.5), List.of(drop.m_20185_(), drop.m_20186_(), drop.m_20189_()));
        assertEquals(ModItems.GOLDEN_PYTHON.get(), drop.getItem().m_41720_());
        assertEquals(drops.size(), level.sounds.stream().filter(s -> s == SoundEvents.f_12233_).count());
        assertEquals(drops.size(), player.messages.stream().filter("Golden Python spawned!"::equals).count());
        assertEquals(tries - drops.size(), player.messages.stream().filter("Pig ate carrot but nothing happened..."::equals).count());
        // At 30 percent over 2000 tries, the expected count is 600 with a standard deviation near
        // 20.5. The allowed band of 500 to 700 drops is about five deviations each side, so a
        // correct rate almost never fails.
        assertTrue(Math.abs(drops.size() / (double) tries - 0.30) < 0.05, drops.size() + " drops");
    }

    @Test
    void noOtherItemEntityOrClientFeedsAPig() {
        // No message comes in any of three cases: holding instant noodles, feeding an item entity
        // instead of a pig, and a player on a client level.
        Pig pig = pig(level, 3.5);
        Game.hold(player, ModItems.INSTANT_NOODLES.get());
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, pig));
        Game.hold(player, Items.f_42619_);
        Entity notAPig = new ItemEntity(level, 3, 65, 0, ItemStack.EMPTY);
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, notAPig));
        Player onClient = Game.player(new Level(true), 0, 64, 0);
        Game.hold(onClient, Items.f_42619_);
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(onClient, InteractionHand.MAIN_HAND, pig(onClient.m_9236_(), 3.5)));
        assertTrue(player.messages.isEmpty() && onClient.messages.isEmpty());
    }
}
