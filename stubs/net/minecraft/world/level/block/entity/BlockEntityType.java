// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import java.util.Set;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T> {
    /**
     * Ignores all arguments, unlike Minecraft.
     */
    public BlockEntityType(BiFunction<BlockPos, BlockState, T> factory, Set<Block> validBlocks, Object dataType) { }
}
