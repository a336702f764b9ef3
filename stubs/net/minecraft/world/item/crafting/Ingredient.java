// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;

import java.util.*;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient {
    private final List<Item> items;

    private Ingredient(List<Item> items) { this.items = items; }

    public boolean test(ItemStack stack) { return !stack.m_41619_() && items.contains(stack.m_41720_()); }

    /**
     * Reads only an object's item key; Minecraft's also takes a tag or an array of choices.
     */
    public static Ingredient m_43917_(JsonElement json) {
        String id = json.getAsJsonObject().get("item").getAsString();
        return new Ingredient(List.of(ForgeRegistries.ITEMS.get(new ResourceLocation(id))));
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        List<Item> items = new ArrayList<>();
        for (ItemStack stack = buf.m_130267_(); !stack.m_41619_(); stack = buf.m_130267_()) {
            items.add(stack.m_41720_());
        }
        return new Ingredient(items);
    }

    public void m_43923_(FriendlyByteBuf buf) {
        // An empty stack ends the list.
        items.forEach(item -> buf.m_130055_(new ItemStack(item)));
        buf.m_130055_(ItemStack.f_41583_);
    }
}
