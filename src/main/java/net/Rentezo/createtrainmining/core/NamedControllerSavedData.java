/*
 * Keeps one server-wide map from station name to controller address (dimension, position,
 * controller UUID), stored in the overworld's data storage and saved as NBT. name validates and
 * records a binding, and forget drops bindings at a position. resolve turns a name back into a
 * live block entity and discards the binding when the block there is gone or has a different
 * controller id. Each change calls setDirty so the storage writes it out.
 */
package net.Rentezo.createtrainmining.core;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import net.Rentezo.createtrainmining.block.TrainAutomationControllerBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;

public final class NamedControllerSavedData extends SavedData {
    /**
     * controllerId lets resolve tell the named controller apart from a different one later placed
     * at the same position.
     */
    public record Address(ResourceKey<Level> dimension, BlockPos pos, UUID controllerId) {}

    /**
     * A TreeMap keeps names sorted and case-sensitive, so listing, suggestions and saved entries
     * come out in alphabetical order.
     */
    private final Map<String, Address> stations = new TreeMap<>();

    /**
     * Always reads the overworld's storage, so every dimension shares one instance. It is created
     * empty when nothing has been saved yet.
     */
    public static NamedControllerSavedData get(MinecraftServer server) {
        return server.overworld().getDataStorage().computeIfAbsent(new Factory<>(
                NamedControllerSavedData::new, NamedControllerSavedData::load), "createtrainmining_named_controllers");
    }

    /**
     * Read-only view; changes go only through name, forget and resolve.
     */
    public Map<String, Address> stations() {
        return Collections.unmodifiableMap(stations);
    }

    public void name(String name, ServerLevel level, TrainAutomationControllerBlockEntity controller) {
        // For example, " depot" fails the trim check, and a 65-character name fails the length
        // check.
        if (name.isBlank() || name.length() > 64 || !name.equals(name.trim())) {
            throw new IllegalArgumentException("Use a station name of 1\u201364 characters without surrounding spaces");
        }
        Address address = new Address(level.dimension(), controller.getBlockPos().immutable(),
                controller.controller().getControllerId());
        Address previous = stations.get(name);
        // Naming the same controller again under its current name passes. A name held by any other
        // address is rejected.
        if (previous != null && !previous.equals(address)) {
            throw new IllegalArgumentException("A controller is already named " + name);
        }
        // Removes any older name for this address, so each controller keeps at most one name and a
        // rename moves it.
        stations.entrySet().removeIf(entry -> entry.getValue().equals(address));
        stations.put(name, address);
        controller.setChanged();
        setDirty();
    }

    /**
     * Matches on dimension and position only, ignoring the controller UUID.
     */
    public void forget(ServerLevel level, BlockPos pos) {
        if (stations.entrySet().removeIf(entry -> entry.getValue().dimension().equals(level.dimension())
                && entry.getValue().pos().equals(pos))) {
            setDirty();
        }
    }

    public TrainAutomationControllerBlockEntity resolve(MinecraftServer server, String name) {
        Address address = stations.get(name);
        if (address == null) throw new IllegalArgumentException("No controller named " + name);
        ServerLevel level = server.getLevel(address.dimension());
        if (level == null) throw new IllegalStateException("The controller's dimension is unavailable");
        level.getChunkAt(address.pos()); // loads the chunk so the block entity can be found
        if (level.getBlockEntity(address.pos()) instanceof TrainAutomationControllerBlockEntity controller
                && controller.controller().getControllerId().equals(address.controllerId())) {
            return controller;
        }
        // The stale entry is removed before throwing, so the name becomes free to register again.
        stations.remove(name);
        setDirty();
        throw new IllegalStateException("Named controller was removed or replaced; register its name again");
    }

    /**
     * Skips entries with an unparsable dimension, no Controller UUID or a blank name, rather than
     * failing the whole load.
     */
    public static NamedControllerSavedData load(CompoundTag tag, HolderLookup.Provider registries) {
        NamedControllerSavedData data = new NamedControllerSavedData();
        for (Tag value : tag.getList("Stations", Tag.TAG_COMPOUND)) {
            CompoundTag compound = (CompoundTag) value;
            ResourceLocation dimension = ResourceLocation.tryParse(compound.getString("Dimension"));
            if (dimension != null && compound.hasUUID("Controller") && !compound.getString("Name").isBlank()) {
                data.stations.put(compound.getString("Name"), new Address(ResourceKey.create(Registries.DIMENSION, dimension),
                        BlockPos.of(compound.getLong("Pos")), compound.getUUID("Controller")));
            }
        }
        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        ListTag list = new ListTag();
        stations.forEach((name, address) -> {
            CompoundTag compound = new CompoundTag();
            compound.putString("Name", name);
            compound.putString("Dimension", address.dimension().location().toString());
            // The position is packed with asLong, the inverse of the BlockPos.of call in load.
            compound.putLong("Pos", address.pos().asLong());
            compound.putUUID("Controller", address.controllerId());
            list.add(compound);
        });
        tag.put("Stations", list);
        return tag;
    }
}
