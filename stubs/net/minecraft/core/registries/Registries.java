// Stand-in for Minecraft: nothing here looks the registries up.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;

public final class Registries {
    public static final ResourceKey<Object> DIMENSION = null, BLOCK = null, BLOCK_ENTITY_TYPE = null;
}
