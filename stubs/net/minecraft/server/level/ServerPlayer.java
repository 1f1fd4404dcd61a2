// Stand-in for Minecraft: a player looking at a block from some distance.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public record ServerPlayer(BlockPos lookingAt, double distance) {
    public HitResult pick(double reach, float partialTick, boolean fluids) { return new BlockHitResult(distance > reach ? HitResult.Type.MISS : HitResult.Type.BLOCK, lookingAt); }
}
