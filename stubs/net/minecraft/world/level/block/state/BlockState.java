// Stand-in for Minecraft: a block and the value of its one property.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block getBlock, Object value) {
    public <T> T getValue(Property<T> property) { return (T) value; }

    public <T> BlockState setValue(Property<T> property, T value) { return new BlockState(getBlock, value); }
}
