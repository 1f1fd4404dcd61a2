// Stand-in for Minecraft.
package net.minecraft.world.level.saveddata;

import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
    public record Factory<T>(Supplier<T> constructor, BiFunction<CompoundTag, HolderLookup.Provider, T> deserializer) {
    }

    public abstract CompoundTag save(CompoundTag tag, HolderLookup.Provider registries);

    /**
     * No-op; Minecraft marks the data for saving.
     */
    public void setDirty() { }
}
