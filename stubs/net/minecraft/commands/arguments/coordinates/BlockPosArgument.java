// Stand-in for Minecraft: a block position is three whole numbers.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.core.BlockPos;

public final class BlockPosArgument {
    /**
     * Whole numbers only; Minecraft also accepts ~ and ^ coordinates.
     */
    public static ArgumentType<BlockPos> blockPos() { return words -> new BlockPos(Integer.parseInt(words.pop()), Integer.parseInt(words.pop()), Integer.parseInt(words.pop())); }

    public static BlockPos getLoadedBlockPos(CommandContext<?> context, String name) { return context.getArgument(name, BlockPos.class); }
}
