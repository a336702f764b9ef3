/*
 * Declares four UpgradedBowItem entries in one deferred register, with bonus damage from 0.5 to
 * 2.0 in steps of 0.5; the last one gets one extra property call. Each supplier builds fresh
 * properties through bowProperties.
 */
package com.example.upgradablebow.item;

import com.example.upgradablebow.UpgradableBow;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, UpgradableBow.MODID);

    /**
     * A new Properties object on each call, so the extra call made for NETHERITE_BOW does not
     * carry over to the other bows.
     */
    private static Item.Properties bowProperties() {
        return new Item.Properties().m_41503_(384);
    }

    /**
     * Suppliers run only when the register fires, so these RegistryObjects must not be read before
     * registration.
     */
    public static final RegistryObject<Item> IRON_BOW = ITEMS.register("iron_bow",
            () -> new UpgradedBowItem(0.5f, bowProperties()));

    public static final RegistryObject<Item> GOLDEN_BOW = ITEMS.register("golden_bow",
            () -> new UpgradedBowItem(1.0f, bowProperties()));

    public static final RegistryObject<Item> DIAMOND_BOW = ITEMS.register("diamond_bow",
            () -> new UpgradedBowItem(1.5f, bowProperties()));

    public static final RegistryObject<Item> NETHERITE_BOW = ITEMS.register("netherite_bow",
            () -> new UpgradedBowItem(2.0f, bowProperties().m_41486_()));
}
