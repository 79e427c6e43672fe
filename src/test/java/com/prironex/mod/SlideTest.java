/*
 * Exercises slide blocks at A, B and C, placed before each test with a player standing on A. Using
 * a slide twice links the first to the second. The tests check the stored links in both
 * directions, the chat replies and the packets the server sends. They also cover riding a chain of
 * links, leaving a ride, saving and loading links, and the lines the client draws from the sent
 * packets.
 */
package com.prironex.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import com.prironex.mod.block.ModBlocks;
import com.prironex.mod.block.entity.ModBlockEntities;
import com.prironex.mod.block.entity.SlideBlockEntity;

import java.util.List;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SlideTest {
    private static final BlockPos A = new BlockPos(0, 64, 0);
    /**
     * B lies 4 east and 2 up from A, and C 6 south of B.
     */
    private static final BlockPos B = new BlockPos(4, 66, 0);
    private static final BlockPos C = new BlockPos(4, 66, 6);
    private ServerLevel level;
    private Player player;

    @BeforeEach
    void slides() throws Exception {
        level = Game.level();
        for (BlockPos pos : List.of(A, B, C)) Game.set(level, pos, ModBlocks.SLIDE_BLOCK);
        player = Game.player(level, 0.5, 65, 0.5);
    }

    /**
     * The hit result passed is null, so the slide's use must not read it.
     */
    private InteractionResult use(Level in, BlockPos pos) {
        return ModBlocks.SLIDE_BLOCK.get().m_6227_(in.m_8055_(pos), in, pos, player, InteractionHand.MAIN_HAND, null);
    }

    /**
     * Centres the entity on top of the block and moves it 0.08 down, so the move meets the slide's
     * top face.
     */
    private static void stepOn(BlockPos pos, net.minecraft.world.entity.Entity entity) {
        entity.m_6021_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5);
        entity.move(new Vec3(0, -0.08, 0));
    }

    @Test
    void twoUsesLinkStartToEnd() {
        assertEquals(InteractionResult.CONSUME, use(level, A));
        assertEquals(InteractionResult.CONSUME, use(level, B));
        assertEquals(List.of(B), SlideBlockEntity.get(level, A).getConnections());
        assertEquals(List.of(A), SlideBlockEntity.get(level, B).getInConnections());
        // The two uses give three messages between them, the second reporting success, and two
        // packets go out for clients.
        assertEquals(3, player.messages.size());
        assertTrue(player.messages.get(1).contains("连接成功"));
        assertEquals(2, level.m_7726_().sent.size());
    }

    @Test
    void aStartThatIsNoSlideFailsAndIsCleared() {
        Level client = new Level(true);
        // On a client level the use answers SUCCESS and sends no message.
        assertEquals(InteractionResult.SUCCESS, use(client, A));
        assertTrue(player.messages.isEmpty());

        // A is recorded as a start and then removed, so linking B fails and leaves B without an
        // in-link. The next use, on C, is treated as a new start, which shows the failed start was
        // forgotten.
        use(level, A);
        level.m_46961_(A, false);
        use(level, B);
        assertTrue(player.messages.get(1).contains("连接失败"));
        assertTrue(SlideBlockEntity.get(level, B).getInConnections().isEmpty());
        use(level, C);
        assertTrue(player.messages.get(2).contains("已记录起点"), "the failed start was cleared");
    }

    @Test
    void aPlayerIsCarriedLegByLegUntilASlideWithNoConnection() {
        use(level, A);
        use(level, B);
        use(level, B);
        use(level, C);
        // With A linked to B and B to C, stepping on A starts a ride. By tick 8 the player is at
        // B's centre without gravity, and by tick 16 at C's centre. There the ride ends, because C
        // links nowhere, and gravity returns.
        stepOn(A, player);
        Game.tick(level, 8);
        assertEquals(new Vector3f(4.5F, 66.5F, 0.5F), position(player));
        assertTrue(player.isNoGravity());
        Game.tick(level, 8);
        assertEquals(new Vector3f(4.5F, 66.5F, 6.5F), position(player));
        assertFalse(player.isNoGravity());
        assertTrue(player.messages.get(player.messages.size() - 1).contains("滑行结束"));
    }

    @Test
    void onlyAPlayerOnALinkedSlideStartsAndShiftExits() {
        use(level, A);
        use(level, B);
        Pig pig = new Pig(level);
        stepOn(A, pig);
        stepOn(B, player);
        // Three ticks leave the player on B's top since B links nowhere, and the pig on linked A
        // gets no sliding flag.
        Game.tick(level, 3);
        assertEquals(new Vector3f(4.5F, 67, 0.5F), position(player), "an unlinked slide starts nothing");
        assertFalse(pig.getPersistentData().m_128441_("sliding"));

        stepOn(A, player);
        Game.tick(level, 3);
        // Holding shift during a ride ends it on the next tick, and the position then stays put
        // over five more ticks.
        player.setShiftKeyDown(true);
        Game.tick(level, 1);
        Vector3f left = position(player);
        Game.tick(level, 5);
        assertEquals(left, position(player));
        assertFalse(player.isNoGravity());
        assertTrue(player.messages.get(player.messages.size() - 1).contains("已退出滑行"));
    }

    @Test
    void connectionsSurviveSaveAndLoadSkippingShortEntries() {
        SlideBlockEntity saved = SlideBlockEntity.get(level, A);
        saved.addConnection(C);
        saved.addConnection(B);
        saved.addInConnection(C);
        CompoundTag tag = saved.m_187482_();
        // 11 is the NBT id for an int array. The added two-number entry is too short for a
        // position and is skipped on load, while the others keep their order C, B.
        tag.m_128437_("connections", 11).add(new IntArrayTag(new int[] { 1, 2 }));

        SlideBlockEntity loaded = new SlideBlockEntity(A, level.m_8055_(A));
        loaded.m_142466_(tag);
        assertEquals(List.of(C, B), loaded.getConnections());
        assertEquals(List.of(C), loaded.getInConnections());
    }

    @Test
    @SuppressWarnings("unchecked")
    void theClientDrawsALineToEachConnectionItWasSent() {
        use(level, A);
        use(level, B);
        use(level, A);
        use(level, C);
        Level client = new Level(true);
        for (BlockPos pos : List.of(A, B, C)) Game.set(client, pos, ModBlocks.SLIDE_BLOCK);
        // Each packet the server sent is handled with the client level, giving the client's slides
        // the links A to B and A to C.
        level.m_7726_().sent.forEach(packet -> packet.handle(() -> client));

        BlockEntityRenderer<SlideBlockEntity> renderer = ((BlockEntityRendererProvider<SlideBlockEntity>)
                ModLoader.renderers.blockEntityRenderers.get(ModBlockEntities.SLIDE_BLOCK_ENTITY.get()))
                .create(new BlockEntityRendererProvider.Context());
        PoseStack pose = new PoseStack();
        BufferBuilder buffer = new BufferBuilder();
        renderer.m_6922_(SlideBlockEntity.get(client, A), 0, pose, type -> buffer, 0, 0);
        renderer.m_6922_(SlideBlockEntity.get(client, B), 0, pose, type -> buffer, 0, 0);
        // Rendering A draws two lines from its centre to the others' centres in A's local frame: B
        // - A + 0.5 = (4.5, 2.5, 0.5) and C - A + 0.5 = (4.5, 2.5, 6.5). B has no outgoing link
        // and adds no vertices.
        Vector3f centre = new Vector3f(0.5F, 0.5F, 0.5F);
        assertEquals(List.of(centre, new Vector3f(4.5F, 2.5F, 0.5F), centre, new Vector3f(4.5F, 2.5F, 6.5F)), buffer.vertices);
        // A depth of 1 means the renderer popped every pose it pushed.
        assertEquals(1, pose.depth());
    }

    private static Vector3f position(Player p) {
        Vec3 seen = p.onClient();
        return new Vector3f((float) seen.f_82479_, (float) seen.f_82480_, (float) seen.f_82481_);
    }
}
