// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }

    public MenuType<?> getType() { return menuType; }

    protected void m_38897_(Slot slot) { f_38839_.add(slot); }

    public void m_38946_() { }

    public void m_6199_(Container container) { }

    public abstract boolean m_6875_(Player player);

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        // Checks only the block; Minecraft also needs the player within 8 blocks of the block's
        // centre.
        return access.level().m_8055_(access.pos()).m_60713_(block);
    }

    public void m_6877_(Player player) { }

    /**
     * Always adds to the inventory; Minecraft drops the items if the player is dead or
     * disconnected.
     */
    protected void m_150411_(Player player, Container container) {
        for (int i = 0; i < container.getContainerSize(); i++) {
            player.getInventory().add(container.m_7407_(i, Integer.MAX_VALUE));
        }
    }

    public abstract ItemStack m_7648_(Player player, int index);

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean fromEnd) {
        int before = stack.m_41613_();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = start; i < end; i++) {
                Slot slot = f_38839_.get(fromEnd ? start + end - 1 - i : i);
                if (slot.m_7993_().m_41619_() == (pass == 1)) {
                    slot.safeInsert(stack);
                }
            }
        }
        return stack.m_41613_() < before;
    }
}
