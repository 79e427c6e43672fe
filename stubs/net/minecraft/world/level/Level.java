// Stand-in of the game (Minecraft 1.20.1 / Forge 47) for this mod, see README.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/** A level of set blocks (air elsewhere), their block entities, and entities. */
public class Level implements BlockGetter {
    public final boolean f_46443_;
    /** The sounds played, in order. */
    public final List<SoundEvent> sounds = new ArrayList<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final DamageSources damageSources = new DamageSources();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() { return f_46443_; }
    public DamageSources m_269111_() { return damageSources; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Block.AIR.m_49966_()); }
    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60734_() == Block.AIR; }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /** Sets the block; a block entity goes with the block it belongs to, and comes with a BaseEntityBlock. */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        if (m_8055_(pos) == state) return false;
        blockEntities.remove(pos);
        blocks.put(pos, state);
        if (state.m_60734_() instanceof BaseEntityBlock block) {
            BlockEntity be = block.m_142194_(pos, state);
            if (be != null) blockEntities.put(pos, be);
        }
        return true;
    }

    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        // The drop flag is ignored here: no items fall and no break effect plays, as they do in
        // the game's level.
        return !m_46859_(pos) && m_46597_(pos, Block.AIR.m_49966_());
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().intersects(area)) found.add(type.cast(e));
        }
        return found;
    }

    /** A BLOCK hit on the nearest block with collision that the segment passes through, else MISS. */
    public BlockHitResult m_45547_(ClipContext ctx) {
        BlockPos hit = null;
        double nearest = 2;
        // Every stored block is tested as a full cube, in no set order, whereas the game walks the
        // cells along the segment and uses each block's own shape.
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            if (!e.getValue().m_60734_().hasCollision()) continue;
            double at = new AABB(p.x(), p.y(), p.z(), p.x() + 1, p.y() + 1, p.z() + 1).clipFraction(ctx.from, ctx.to);
            if (at < nearest) {
                nearest = at;
                hit = p;
            }
        }
        return new BlockHitResult(hit == null ? HitResult.Type.MISS : HitResult.Type.BLOCK, hit);
    }

    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source,
                        float volume, float pitch) {
        // This only records the sound; the position, volume, pitch and excluded player are
        // ignored.
        sounds.add(sound);
    }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }
}
