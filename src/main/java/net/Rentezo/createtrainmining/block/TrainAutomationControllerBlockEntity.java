/*
 * Holds one controller's identity as a random UUID, which is written to and read from the block's
 * tag under ControllerId. The getters for status, mode, enabled, selected train and last error
 * return fixed values: IDLE, MANUAL, false, null and an empty string. Every control action ends in
 * the exception thrown by start.
 */
package net.Rentezo.createtrainmining.block;

import java.util.UUID;

import net.Rentezo.createtrainmining.CreateTrainMining;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TrainAutomationControllerBlockEntity extends BlockEntity {
    public enum Status { IDLE, RUNNING, RETURNING, ERROR }

    public enum ControlMode { MANUAL, AUTOMATIC }

    /**
     * A new random id is made on each construction. A placed block gets its saved id back only
     * when loadAdditional runs, so reading the id before that gives a different value.
     */
    private UUID controllerId = UUID.randomUUID();

    public TrainAutomationControllerBlockEntity(BlockPos pos, BlockState state) {
        super(CreateTrainMining.CONTROLLER_BLOCK_ENTITY.get(), pos, state);
    }

    // The id is saved, so that a name still finds its controller after a restart.
    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        tag.putUUID("ControllerId", controllerId);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        controllerId = tag.getUUID("ControllerId");
    }

    /**
     * Returns this same entity, so callers that ask for the controller work on the block entity
     * itself.
     */
    public TrainAutomationControllerBlockEntity controller() {
        return this;
    }

    public UUID getControllerId() {
        return controllerId;
    }

    public Status getStatus() {
        return Status.IDLE;
    }

    public ControlMode getControlMode() {
        return ControlMode.MANUAL;
    }

    public boolean isEnabled() {
        return false;
    }

    public UUID getSelectedTrainId() {
        return null;
    }

    public String getLastError() {
        return "";
    }

    // Driving Create's trains is not part of this build: the controller stays idle and every action is refused.
    public void start() {
        throw new IllegalStateException("Train control is not available in this build");
    }

    public void retry() {
        // retry, stop and forceReturn all delegate to start, so each of them throws the same
        // IllegalStateException.
        start();
    }

    public void stop() {
        start();
    }

    public void forceReturn() {
        start();
    }
}
