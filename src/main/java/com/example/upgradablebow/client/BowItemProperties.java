package com.example.upgradablebow.client;

import com.example.upgradablebow.item.ModItems;

import java.util.List;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

/**
 * The two properties a bow's model reads while the bow is drawn, registered for each upgraded bow.
 */
public class BowItemProperties {

    public static void register() {
        for (RegistryObject<Item> bow : List.of(ModItems.IRON_BOW, ModItems.GOLDEN_BOW, ModItems.DIAMOND_BOW,
                ModItems.NETHERITE_BOW)) {
            // Ticks drawn over 20; 0 unless this stack is the one being drawn.
            ItemProperties.m_174570_(bow.get(), new ResourceLocation("pull"), (stack, level, entity, seed) ->
                    entity == null || entity.m_21211_() != stack ? 0.0f : (stack.m_41779_() - entity.m_21212_()) / 20.0f);
            ItemProperties.m_174570_(bow.get(), new ResourceLocation("pulling"),
                    (stack, level, entity, seed) -> entity != null && entity.m_6117_() && entity.m_21211_() == stack
                            ? 1.0f : 0.0f);
        }
    }
}
