// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ItemStack {
    /**
     * Holds a null item here; Minecraft's empty stack holds air.
     */
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item m_41720_() { return item; }

    public ItemStack m_41777_() { return m_41619_() ? f_41583_ : new ItemStack(item, count); }

    public boolean m_41619_() { return item == null || count <= 0; }

    public int m_41613_() { return m_41619_() ? 0 : count; }

    public void setCount(int count) { this.count = count; }

    public ItemStack split(int amount) {
        ItemStack taken = new ItemStack(item, Math.min(amount, m_41613_())).m_41777_();
        count -= taken.m_41613_();
        return taken;
    }

    public int getMaxStackSize() { return item.maxStackSize; }

    public void m_41678_(Level level, Player player, int amount) { }

    public int m_41779_() { return m_41619_() ? 0 : item.getUseDuration(this); }
}
