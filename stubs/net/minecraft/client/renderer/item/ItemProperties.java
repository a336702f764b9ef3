// Minecraft stand-in.
package net.minecraft.client.renderer.item;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class ItemProperties {
    private static final Map<List<Object>, ClampedItemPropertyFunction> PROPERTIES = new HashMap<>();

    public static void m_174570_(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
        PROPERTIES.put(List.of(item, name), property);
    }

    public static ClampedItemPropertyFunction m_117829_(Item item, ResourceLocation name) {
        return PROPERTIES.get(List.of(item, name));
    }

    public interface ClampedItemPropertyFunction {
        /**
         * No clamp to 0..1 here; Minecraft's clamped function clamps what it returns.
         */
        float call(ItemStack stack, Level level, LivingEntity entity, int seed);
    }
}
