// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, ? super T> registry;

    RegistryObject(ResourceLocation name, Map<ResourceLocation, ? super T> registry) {
        this.name = name;
        this.registry = registry;
    }

    @Override
    public T get() {
        return (T) Objects.requireNonNull(registry.get(name), name::toString);
    }
}
