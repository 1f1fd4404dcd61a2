// Stand-in for NeoForge: an entry is made as soon as it is registered.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    public static <T> DeferredRegister<T> create(ResourceKey<?> registry, String namespace) { return new DeferredRegister<>(); }

    public <I extends T> Supplier<I> register(String name, Supplier<I> factory) { I entry = factory.get(); return () -> entry; }

    public void register(IEventBus bus) { }
}
