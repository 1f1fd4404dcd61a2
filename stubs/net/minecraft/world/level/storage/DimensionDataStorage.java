// Stand-in for Minecraft: a level's saved data, kept in memory.
package net.minecraft.world.level.storage;

import java.util.HashMap;

import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage extends HashMap<String, Object> {
    public <T> T computeIfAbsent(SavedData.Factory<T> factory, String name) { return (T) computeIfAbsent(name, key -> factory.constructor().get()); }
}
