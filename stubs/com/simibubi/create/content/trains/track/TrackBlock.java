// Stand-in for Create.
package com.simibubi.create.content.trains.track;

import net.minecraft.world.level.block.state.properties.Property;

public class TrackBlock {
    /**
     * Create makes SHAPE an EnumProperty; this bare Property holds no values.
     */
    public static final Property<TrackShape> SHAPE = new Property<>();
}
