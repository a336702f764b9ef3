// Forge stand-in: opens a menu on the server and, in the same process, on the client.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
    // The client's current screen.
    public static AbstractContainerScreen<?> screen;

    public static void openScreen(ServerPlayer player, SimpleMenuProvider provider, Consumer<FriendlyByteBuf> writer) {
        Inventory inventory = player.getInventory();
        // Uses container id 1 every time, where Minecraft increments the id for each opened menu.
        player.containerMenu = provider.menuConstructor().createMenu(1, inventory, player);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        writer.accept(buf);
        MenuType<?> type = player.containerMenu.getType();
        screen = MenuScreens.getConstructor(type).create(type.create(1, inventory, buf), inventory, provider.title());
    }
}
