// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Container container;
    private final int slot;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
    }

    public boolean m_6657_() { return !m_7993_().m_41619_(); }

    public ItemStack m_7993_() { return container.m_8020_(slot); }

    public void m_5852_(ItemStack stack) {
        container.m_6836_(slot, stack);
        m_6654_();
    }

    public void m_6654_() { container.m_6596_(); }

    public void m_142406_(Player player, ItemStack stack) { m_6654_(); }

    public boolean m_5857_(ItemStack stack) { return true; }

    public void m_40234_(ItemStack stack, ItemStack original) { }

    /**
     * Matches by item alone and returns nothing; Minecraft's also compares tags and returns what
     * is left.
     */
    public void safeInsert(ItemStack stack) {
        ItemStack here = m_7993_();
        int room = stack.m_41619_() ? 0 : stack.getMaxStackSize() - here.m_41613_();
        if (room > 0 && m_5857_(stack) && (here.m_41619_() || here.m_41720_() == stack.m_41720_())) {
            ItemStack placed = stack.split(room);
            placed.setCount(placed.m_41613_() + here.m_41613_());
            m_5852_(placed);
        }
    }
}
