// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    /**
     * Properties are ignored.
     */
    public Block(Properties properties) { }

    public BlockState defaultBlockState() { return new BlockState(this, null); }

    public static class Properties {
        public static Properties of() { return new Properties(); }
    }
}
