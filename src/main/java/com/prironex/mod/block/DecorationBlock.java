package com.prironex.mod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The block under a placed golden python or noodle shards; the entity above watches for it.
 */
public class DecorationBlock extends Block {

    public DecorationBlock(BlockBehaviour.Properties props) {
        super(props);
    }
}
