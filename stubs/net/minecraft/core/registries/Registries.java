// Minecraft stand-in.
package net.minecraft.core.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeType;

public class Registries {
    public static final Map<ResourceLocation, RecipeType<?>> f_256954_ = new LinkedHashMap<>();
}
