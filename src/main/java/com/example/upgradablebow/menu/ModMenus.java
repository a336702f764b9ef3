/*
 * Registers the bow upgrade menu type with a factory that rebuilds the menu on the client from the
 * extra data sent when the menu opens.
 */
package com.example.upgradablebow.menu;

import com.example.upgradablebow.UpgradableBow;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, UpgradableBow.MODID);

    /**
     * The factory reads one position, matching the single write in ModEvents; on the server the
     * menu is built directly in ModEvents instead.
     */
    public static final RegistryObject<MenuType<BowUpgradeMenu>> BOW_UPGRADING_MENU =
            MENUS.register("bow_upgrading", () -> IForgeMenuType.create(
                    (windowId, inv, data) -> new BowUpgradeMenu(windowId, inv, data.m_130135_())));
}
