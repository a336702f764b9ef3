// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected int f_96543_;
    protected int f_96544_;
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    private final T menu;
    private final Component title;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        this.menu = menu;
        this.title = title;
    }

    public T getMenu() { return menu; }

    public Component getTitle() { return title; }

    public void init(int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
    }

    protected abstract void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Only calls the background hook; Minecraft's render also draws slots, labels and
        // tooltips.
        m_7286_(guiGraphics, partialTick, mouseX, mouseY);
    }

    protected void m_280072_(GuiGraphics guiGraphics, int mouseX, int mouseY) { }
}
