// Minecraft stand-in.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Container {
    private final ItemStack[] items;

    public Container(int size) {
        items = new ItemStack[size];
        Arrays.fill(items, ItemStack.f_41583_);
    }

    public int getContainerSize() { return items.length; }

    public ItemStack m_8020_(int slot) { return items[slot]; }

    public ItemStack m_7407_(int slot, int count) {
        ItemStack taken = items[slot].split(count);
        m_6596_();
        return taken;
    }

    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack;
        m_6596_();
    }

    /**
     * Empty here; Minecraft's SimpleContainer notifies its listeners on change.
     */
    public void m_6596_() { }
}
