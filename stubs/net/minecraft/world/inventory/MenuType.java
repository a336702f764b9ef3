// Minecraft stand-in; a menu type is its client menu's factory.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public interface MenuType<T extends AbstractContainerMenu> {
    T create(int containerId, Inventory inventory, FriendlyByteBuf buf);
}
