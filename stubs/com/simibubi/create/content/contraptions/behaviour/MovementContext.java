// Stand-in for Create.
package com.simibubi.create.content.contraptions.behaviour;

import java.util.function.Function;

import net.minecraft.world.phys.Vec3;

public class MovementContext {
    /**
     * This field is Object here; Create types it as Contraption.
     */
    public Object contraption;
    public Function<Vec3, Vec3> rotation;
}
