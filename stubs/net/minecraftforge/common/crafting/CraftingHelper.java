// Forge stand-in.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class CraftingHelper {
    /**
     * Ignores count and readNbt, unlike Forge's, which reads both.
     */
    public static ItemStack getItemStack(JsonObject json, boolean readNbt) {
        return new ItemStack(ForgeRegistries.ITEMS.get(new ResourceLocation(json.get("item").getAsString())));
    }
}
