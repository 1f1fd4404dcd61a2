// Stand-in for Minecraft: named values kept in memory.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.UUID;

public class CompoundTag extends HashMap<String, Object> implements Tag {
    public void putString(String key, String value) { put(key, value); }

    public void putLong(String key, long value) { put(key, value); }

    public void putUUID(String key, UUID value) { put(key, value); }

    public String getString(String key) { return get(key) instanceof String value ? value : ""; }

    public long getLong(String key) { return get(key) instanceof Long value ? value : 0; }

    public boolean hasUUID(String key) { return get(key) instanceof UUID; }

    public UUID getUUID(String key) { return (UUID) get(key); }

    /**
     * Ignores type, which Minecraft checks, returning an empty list on mismatch.
     */
    public ListTag getList(String key, int type) { return get(key) instanceof ListTag value ? value : new ListTag(); }
}
