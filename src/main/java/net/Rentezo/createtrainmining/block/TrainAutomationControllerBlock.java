/*
 * A plain block whose one addition is being an EntityBlock: whenever the level asks it for a block
 * entity, it returns a new TrainAutomationControllerBlockEntity for the given position and state.
 */
package net.Rentezo.createtrainmining.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TrainAutomationControllerBlock extends Block implements EntityBlock {
    public TrainAutomationControllerBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new TrainAutomationControllerBlockEntity(pos, state);
    }
}
