// Stand-in for Minecraft: a server whose one level is the overworld.
package net.minecraft.server;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.tryParse("overworld")));

    public ServerLevel overworld() { return overworld; }

    /**
     * Knows only the overworld; Minecraft also has nether and end.
     */
    public ServerLevel getLevel(ResourceKey<Level> dimension) { return dimension.equals(overworld.dimension()) ? overworld : null; }
}
