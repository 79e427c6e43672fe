// Stand-in of the game (Minecraft 1.20.1 / Forge 47) for this mod, see README.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    public static final Block AIR = new Block(Properties.m_284310_().m_60910_());
    private final BlockState defaultState = new BlockState(this);

    public Block(Properties props) {
        super(props);
    }

    public BlockState m_49966_() { return defaultState; }

    /** An entity lands on the block: plain fall damage. */
    public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
        entity.m_142535_(fallDistance, 1.0F, level.m_269111_().m_268989_());
    }

    /** An entity has landed on the block: its fall stops. */
    public void m_5548_(BlockGetter level, Entity entity) {
        entity.m_20334_(entity.m_20184_().f_82479_, 0, entity.m_20184_().f_82481_);
    }

    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {}
}
