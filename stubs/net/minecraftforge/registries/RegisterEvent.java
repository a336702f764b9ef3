// Forge stand-in.
package net.minecraftforge.registries;

import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final Map<ResourceLocation, ?> registry;

    public RegisterEvent(Map<ResourceLocation, ?> registry) { this.registry = registry; }

    public <T> void register(Map<ResourceLocation, T> key, Consumer<RegisterHelper<T>> consumer) {
        // Matches by map identity; Forge compares registry keys.
        if (key == registry) {
            consumer.accept(key::put);
        }
    }

    public interface RegisterHelper<T> {
        void register(ResourceLocation name, T value);
    }
}
