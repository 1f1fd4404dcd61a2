/*
 * Wraps Create's deployer movement activation so that, during each call, the shared per-thread
 * flag records whether the deployer rides a train carriage that is currently upright. The previous
 * value is restored in finally, so nested calls or exceptions never leave the flag set for
 * unrelated placements.
 */
package net.Rentezo.createtrainmining.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;
import com.simibubi.create.content.kinetics.deployer.DeployerFakePlayer;
import com.simibubi.create.content.kinetics.deployer.DeployerMovementBehaviour;
import com.simibubi.create.content.trains.entity.CarriageContraption;

import net.Rentezo.createtrainmining.core.TrackPlacementContext;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Coerce;

@Mixin(DeployerMovementBehaviour.class)
public class DeployerTrackPlacementMixin {
    @WrapMethod(method = "activate", remap = false)
    private void createtrainmining$placementContext(MovementContext context, BlockPos pos, DeployerFakePlayer player,
            @Coerce Object mode, Operation<Void> original) {
        boolean previous = TrackPlacementContext.LEVEL_TRAIN.get();
        // Rotates the unit up vector by the carriage's rotation. A y within 1e-4 of 1 means the
        // carriage is not tilted; a carriage tilted 45 degrees gives y ≈ 0.707, so the flag stays
        // false.
        TrackPlacementContext.LEVEL_TRAIN.set(context.contraption instanceof CarriageContraption
                && Math.abs(context.rotation.apply(new Vec3(0, 1, 0)).y - 1) < 1.0e-4);
        try {
            original.call(context, pos, player, mode);
        } finally {
            TrackPlacementContext.LEVEL_TRAIN.set(previous);
        }
    }
}
