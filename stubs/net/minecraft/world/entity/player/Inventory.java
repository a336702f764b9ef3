// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public final Player f_35978_;

    public Inventory(Player player) {
        super(36);
        this.f_35978_ = player;
    }

    /**
     * Returns nothing and never prefers the selected slot, unlike Minecraft's.
     */
    public void add(ItemStack stack) {
        for (int i = 0; i < 2 * getContainerSize(); i++) {
            Slot slot = new Slot(this, i % getContainerSize(), 0, 0);
            if (slot.m_7993_().m_41619_() == i >= getContainerSize()) {
                slot.safeInsert(stack);
            }
        }
    }
}
