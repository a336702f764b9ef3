// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.*;

public class ForgeRegistries {
    /**
     * Plain mutable maps here; Forge's registries are frozen after loading.
     */
    public static final Map<ResourceLocation, Item> ITEMS = new LinkedHashMap<>();
    public static final Map<ResourceLocation, MenuType<?>> MENU_TYPES = new LinkedHashMap<>();
    public static final Map<ResourceLocation, RecipeSerializer<?>> RECIPE_SERIALIZERS = new LinkedHashMap<>();
    public static final Map<ResourceLocation, RecipeType<?>> RECIPE_TYPES = Registries.f_256954_;
}
