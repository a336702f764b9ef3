/*
 * Client screen for the bow upgrade menu: it draws one background texture centred in the window,
 * lets the container superclass draw over it, then calls m_280072_ with the mouse position.
 */
package com.example.upgradablebow.client;

import com.example.upgradablebow.UpgradableBow;
import com.example.upgradablebow.menu.BowUpgradeMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class BowUpgradeScreen extends AbstractContainerScreen<BowUpgradeMenu> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation(UpgradableBow.MODID, "textures/gui/container/bow_upgrading.png");

    public BowUpgradeScreen(BowUpgradeMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Centres the panel; for example an outer size of 320 and a panel of 176 give x = (320 -
        // 176) / 2 = 72.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The superclass draws first so that whatever m_280072_ draws lands on top of it.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
}
