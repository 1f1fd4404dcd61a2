/*
 * Holds a per-thread flag that tells track placement to lay tracks flat.
 */
package net.Rentezo.createtrainmining.core;

public final class TrackPlacementContext {
    private TrackPlacementContext() {
    }

    public static final ThreadLocal<Boolean> LEVEL_TRAIN = ThreadLocal.withInitial(() -> false);
}
