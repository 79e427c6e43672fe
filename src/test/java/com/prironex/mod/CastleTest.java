/*
 * Runs the castle blocks, the two decorations and the cleaner in a fresh level for each test. Each
 * test checks what ends up in the level: entity lists, block states, health, velocity, recorded
 * sounds and particles, and chat messages. Every test starts from the red castle at CASTLE with a
 * player two blocks east of its centre. Decorations are placed with place, entities are dropped
 * with fall, and Game ticks the level when time matters.
 */
package com.prironex.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prironex.mod.block.ModBlocks;
import com.prironex.mod.entity.GoldenPythonEntity;
import com.prironex.mod.entity.NoodleShardsEntity;
import com.prironex.mod.item.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CastleTest {
    /**
     * Decorations placed on the castle sit in the block space at ABOVE, and fall starts entities
     * at y 65, the top face of this block.
     */
    private static final BlockPos CASTLE = new BlockPos(0, 64, 0);
    private static final BlockPos ABOVE = new BlockPos(0, 65, 0);
    /**
     * A block with default properties serves as the non-castle case: it takes ordinary fall damage
     * and it fills a space.
     */
    private static final Block PLAIN = new Block(BlockBehaviour.Properties.m_284310_());
    private ServerLevel level;
    private Player player;

    /**
     * Runs before each test, so every test gets a new level with the mod loaded again, a red
     * castle and a player at (2.5, 65, 0.5), about two blocks from the castle's centre.
     */
    @BeforeEach
    void castle() throws Exception {
        level = Game.level();
        Game.set(level, CASTLE, ModBlocks.BOUNCY_CASTLE_RED);
        player = Game.player(level, 2.5, 65, 0.5);
    }

    /**
     * Puts a stack of two in the main hand before using the item on the block at on. A consumed
     * item then shows as a count of 1, and a creative player's kept stack as 2. The item's own
     * result is returned for the test to compare.
     */
    private InteractionResult place(RegistryObject<? extends Item> item, BlockPos on) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item.get(), 2));
        return item.get().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(HitResult.Type.BLOCK, on)));
    }

    /**
     * Sets the entity over the castle's centre at y 65 with the given vertical speed and a fixed
     * sideways 0.2 and -0.1, then moves it by that velocity so it lands on the castle. The
     * sideways parts let tests check that a bounce leaves them alone.
     */
    private void fall(Entity entity, double speed) {
        entity.m_6034_(0.5, 65, 0.5);
        entity.m_20334_(0.2, speed, -0.1);
        entity.move(entity.m_20184_());
    }

    /**
     * A 10-block fall on the castle leaves the pig at 20 health. The plain block takes 7, the 10
     * blocks less the 3 the game lets fall freely, leaving 13.
     */
    @Test
    void aCastleTakesNoFallDamageWhereAPlainBlockHurts() {
        Pig pig = new Pig(level);
        ModBlocks.BOUNCY_CASTLE_RED.get().m_142072_(level, level.m_8055_(CASTLE), CASTLE, pig, 10);
        assertEquals(20, pig.getHealth());
        PLAIN.m_142072_(level, PLAIN.m_49966_(), CASTLE, pig, 10);
        assertEquals(13, pig.getHealth());
    }

    @Test
    void aFallBouncesBackAtNinetyPercentWithinItsBounds() {
        Pig pig = new Pig(level);
        // Each pair is a falling speed and the expected upward speed. 1.2 gives 0.9 × 1.2 = 1.08.
        // 0.3 would give 0.27 but is raised to 0.5. 4.0 would give 3.6 but is held to 2.5. A
        // bounce therefore stays between 0.5 and 2.5.
        double[][] speeds = { { -1.2, 1.08 }, { -0.3, 0.5 }, { -4.0, 2.5 } };
        for (double[] s : speeds) {
            fall(pig, s[0]);
            assertEquals(s[1], pig.m_20184_().f_82480_, 1e-9);
            assertEquals(0.2, pig.m_20184_().f_82479_);
            assertEquals(-0.1, pig.m_20184_().f_82481_);
        }
        // One bounce sound per fall of the pig, three in all.
        assertEquals(List.of(SoundEvents.f_12470_, SoundEvents.f_12470_, SoundEvents.f_12470_), level.sounds);
    }

    @Test
    void noBounceWhenBarelyFallingOrOnTheClientAndNoSoundForAnItem() {
        Pig pig = new Pig(level);
        // A fall at 0.005 per tick keeps its speed, so there is a threshold below which nothing
        // bounces.
        fall(pig, -0.005);
        assertEquals(-0.005, pig.m_20184_().f_82480_);
        // On a client level the castle leaves the falling speed unchanged.
        Level client = new Level(true);
        Game.set(client, CASTLE, ModBlocks.BOUNCY_CASTLE_RED);
        Pig seen = new Pig(client);
        fall(seen, -1.2);
        assertEquals(-1.2, seen.m_20184_().f_82480_);
        // An item entity still bounces at 90 percent, but the empty sound list shows it plays no
        // sound, and neither did the barely falling pig.
        ItemEntity item = new ItemEntity(level, 0.5, 65, 0.5, new ItemStack(ModItems.GOLDEN_PYTHON.get()));
        fall(item, -1.2);
        assertEquals(1.08, item.m_20184_().f_82480_, 1e-9);
        assertTrue(level.sounds.isEmpty());
    }

    @Test
    void aGoldenPythonSitsOnACastle() {
        // Placing on the castle answers CONSUME and leaves several results: one python entity 0.01
        // above the floor of the space over the castle's centre, a python block in that space, one
        // item used from the two, and a single chat message.
        assertEquals(InteractionResult.CONSUME, place(ModItems.GOLDEN_PYTHON, CASTLE));
        GoldenPythonEntity python = Game.around(level, GoldenPythonEntity.class).get(0);
        assertEquals(List.of(0.5, 65.01, 0.5), List.of(python.m_20185_(), python.m_20186_(), python.m_20189_()));
        assertTrue(level.m_8055_(ABOVE).m_60713_(ModBlocks.GOLDEN_PYTHON_BLOCK.get()));
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).getCount());
        assertEquals(List.of("黄金巨蟒已放置！（大粪警告）"), player.messages);

        // Clears the block above so a second placement has room; the first python entity is left
        // in the level.
        level.m_46961_(ABOVE, false);
        player.setCreative(true);
        place(ModItems.GOLDEN_PYTHON, CASTLE);
        assertEquals(2, player.m_21120_(InteractionHand.MAIN_HAND).getCount(), "a creative player keeps the stack");
    }

    @Test
    void aGoldenPythonFailsOffACastleOrUnderAFilledSpace() {
        // A slide block is not a castle, so placement fails with a message and nothing more.
        Game.set(level, CASTLE, ModBlocks.SLIDE_BLOCK);
        assertEquals(InteractionResult.FAIL, place(ModItems.GOLDEN_PYTHON, CASTLE));
        assertEquals(List.of("黄金巨蟒只能放在充气城堡方块上！"), player.messages);
        Game.set(level, CASTLE, ModBlocks.BOUNCY_CASTLE_RED);
        // Back on a castle, a filled space above also fails, spawning no entity and using no item.
        level.m_46597_(ABOVE, PLAIN.m_49966_());
        assertEquals(InteractionResult.FAIL, place(ModItems.GOLDEN_PYTHON, CASTLE));
        assertTrue(Game.around(level, GoldenPythonEntity.class).isEmpty());
        assertEquals(2, player.m_21120_(InteractionHand.MAIN_HAND).getCount());
    }

    @Test
    void noodleShardsSitOnACastle() {
        // Noodle shards follow the python's rules: one entity, their own block above, one item
        // used.
        assertEquals(InteractionResult.CONSUME, place(ModItems.NOODLE_SHARDS, CASTLE));
        assertEquals(1, Game.around(level, NoodleShardsEntity.class).size());
        assertTrue(level.m_8055_(ABOVE).m_60713_(ModBlocks.NOODLE_SHARDS_BLOCK.get()));
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).getCount());
        // ABOVE now holds the noodle block, not a castle, so placing on it fails.
        assertEquals(InteractionResult.FAIL, place(ModItems.NOODLE_SHARDS, ABOVE));
    }

    @Test
    void decorationsSendParticlesAndGoWithAge() {
        place(ModItems.GOLDEN_PYTHON, CASTLE);
        // The blue castle five blocks east gives the noodles their own castle and block, apart
        // from the python's.
        Game.set(level, new BlockPos(5, 64, 0), ModBlocks.BOUNCY_CASTLE_BLUE);
        place(ModItems.NOODLE_SHARDS, new BlockPos(5, 64, 0));
        Game.tick(level, 30);
        // Over 30 ticks three particles of f_123763_ and two of f_123806_ are counted; no other
        // particle type is checked.
        assertEquals(3, level.particles.stream().filter(p -> p == ParticleTypes.f_123763_).count());
        assertEquals(2, level.particles.stream().filter(p -> p == ParticleTypes.f_123806_).count());
        // After 6000 ticks in all the python is still there. One more tick removes it and empties
        // its block, so it lasts 6000 ticks and goes on the next.
        Game.tick(level, 5970);
        assertEquals(1, Game.around(level, GoldenPythonEntity.class).size());
        Game.tick(level, 1);
        assertTrue(Game.around(level, GoldenPythonEntity.class).isEmpty());
        assertTrue(level.m_46859_(ABOVE));
        // The noodles are only checked after 12001 ticks, by which time they and their block are
        // gone.
        Game.tick(level, 6000);
        assertTrue(Game.around(level, NoodleShardsEntity.class).isEmpty());
        assertTrue(level.m_46859_(new BlockPos(5, 65, 0)));
    }

    @Test
    void decorationsGoWithTheirCastleOrTheirBlock() {
        BlockPos other = new BlockPos(5, 64, 0);
        Game.set(level, other, ModBlocks.BOUNCY_CASTLE_BLUE);
        place(ModItems.GOLDEN_PYTHON, CASTLE);
        place(ModItems.NOODLE_SHARDS, other);
        // The python's castle becomes a plain block and the block at other.m_7494_() is removed. A
        // single level tick then removes both decorations and the python's block.
        level.m_46597_(CASTLE, PLAIN.m_49966_());
        level.m_46961_(other.m_7494_(), false);
        level.tick();
        assertTrue(Game.around(level, GoldenPythonEntity.class).isEmpty());
        assertTrue(Game.around(level, NoodleShardsEntity.class).isEmpty());
        assertTrue(level.m_46859_(ABOVE), "the python's block goes with its castle");
    }

    @Test
    void theCleanerRemovesNearbyDecorationsAndCountsThem() {
        place(ModItems.GOLDEN_PYTHON, CASTLE);
        // With the player at x 2.5, the python over x 0 and the noodles over x 3 lie within 5
        // blocks, while those over x 9 are about 7 away, so the count in the message is 2.
        BlockPos near = new BlockPos(3, 64, 0);
        BlockPos far = new BlockPos(9, 64, 0);
        Game.set(level, near, ModBlocks.BOUNCY_CASTLE_BLUE);
        Game.set(level, far, ModBlocks.BOUNCY_CASTLE_BLUE);
        place(ModItems.NOODLE_SHARDS, near);
        place(ModItems.NOODLE_SHARDS, far);
        // Drops the placement messages so only the cleaner's message is compared.
        player.messages.clear();
        ItemStack cleaner = Game.hold(player, ModItems.CLEANER.get());

        ModItems.CLEANER.get().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertTrue(Game.around(level, GoldenPythonEntity.class).isEmpty());
        assertEquals(1, Game.around(level, NoodleShardsEntity.class).size(), "the one farther than 5 blocks stays");
        assertTrue(level.m_46859_(ABOVE) && level.m_46859_(near.m_7494_()));
        // The § codes are the game's colour codes; the count 2 is part of the compared text.
        assertEquals(List.of("§a[清洁剂] 已清理 §f2 §a处污渍！"), player.messages);
        assertEquals(1, cleaner.getDamageValue());
        assertEquals(10, player.m_36335_().getTicks(ModItems.CLEANER.get()));
    }

    @Test
    void theCleanerWithNothingNearSaysSoAndStillCoolsDown() {
        // With no decorations near, the use still cools down for 10 ticks but does not wear the
        // item.
        ItemStack cleaner = Game.hold(player, ModItems.CLEANER.get());
        ModItems.CLEANER.get().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(List.of("§7[清洁剂] 附近没有需要清洁的东西..."), player.messages);
        assertEquals(0, cleaner.getDamageValue());
        assertEquals(10, player.m_36335_().getTicks(ModItems.CLEANER.get()));
    }
}
