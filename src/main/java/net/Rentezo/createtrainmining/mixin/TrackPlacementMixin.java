/*
 * After Create's TrackBlock computes its placement state, replaces four of its shapes with XO or
 * ZO while the per-thread flag is set, so tracks placed from an upright carriage come out flat.
 */
package net.Rentezo.createtrainmining.mixin;

import com.simibubi.create.content.trains.track.TrackBlock;
import com.simibubi.create.content.trains.track.TrackShape;

import net.Rentezo.createtrainmining.core.TrackPlacementContext;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(TrackBlock.class)
public class TrackPlacementMixin {
    @Inject(method = "getStateForPlacement", at = @At("RETURN"), cancellable = true)
    private void createtrainmining$levelTracks(BlockPlaceContext ctx, CallbackInfoReturnable<BlockState> cir) {
        // A null return means placement was refused, and it is left as is.
        if (TrackPlacementContext.LEVEL_TRAIN.get() && cir.getReturnValue() != null) {
            TrackShape level = switch (cir.getReturnValue().getValue(TrackBlock.SHAPE)) {
                case AE, AW -> TrackShape.XO;
                case AN, AS -> TrackShape.ZO;
                // Every other shape maps to null and keeps the state Create computed.
                default -> null;
            };
            if (level != null) cir.setReturnValue(cir.getReturnValue().setValue(TrackBlock.SHAPE, level));
        }
    }
}
