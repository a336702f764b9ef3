/*
 * Sets up the mod from its constructor. The item and menu deferred registers and the recipe
 * registration are attached to the mod event bus, a creative-tab listener is added there, and a
 * ModEvents instance goes on the Forge game bus for gameplay events. A nested client-only
 * subscriber runs during client setup, binds the bow upgrade menu type to BowUpgradeScreen and
 * registers the bow item properties. Registration has to happen here, before the registry events
 * fire, because the register calls only take effect if they are attached in time.
 */
package com.example.upgradablebow;

import com.example.upgradablebow.client.BowItemProperties;
import com.example.upgradablebow.client.BowUpgradeScreen;
import com.example.upgradablebow.event.ModEvents;
import com.example.upgradablebow.item.ModItems;
import com.example.upgradablebow.menu.ModMenus;
import com.example.upgradablebow.recipe.ModRecipes;
import com.mojang.logging.LogUtils;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(UpgradableBow.MODID)
public class UpgradableBow {
    /**
     * Namespace for the item and menu registries, the translation keys in use and the GUI texture,
     * so changing it changes every id built from it.
     */
    public static final String MODID = "upgradable_bow";
    private static final Logger LOGGER = LogUtils.getLogger();

    public UpgradableBow(FMLJavaModLoadingContext context) {
        IEventBus modBus = context.getModEventBus();

        ModItems.ITEMS.register(modBus);
        ModMenus.MENUS.register(modBus);
        ModRecipes.register(modBus);

        // Added to the mod bus rather than the game bus because BuildCreativeModeTabContentsEvent
        // is a mod-bus event.
        modBus.addListener(this::addCreative);

        // An instance is registered, so only non-static @SubscribeEvent methods of ModEvents are
        // picked up, which is why its handlers are instance methods.
        MinecraftForge.EVENT_BUS.register(new ModEvents());

        LOGGER.info("Upgradable Bow loaded");
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Only the one tab whose key matches by identity receives the four bows, in the order
        // listed.
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.accept(ModItems.IRON_BOW);
            event.accept(ModItems.GOLDEN_BOW);
            event.accept(ModItems.DIAMOND_BOW);
            event.accept(ModItems.NETHERITE_BOW);
        }
    }

    /**
     * Limited to the mod bus on the physical client, so the screen class is not touched on a
     * dedicated server.
     */
    @Mod.EventBusSubscriber(modid = UpgradableBow.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // enqueueWork moves the body onto the main thread because client setup handlers run in
            // parallel.
            event.enqueueWork(() -> {
                MenuScreens.m_96206_(
                        ModMenus.BOW_UPGRADING_MENU.get(),
                        (menu, inventory, title) -> new BowUpgradeScreen(menu, inventory, title));
                BowItemProperties.register();
            });
        }
    }
}
