/*
 * Registers the bow-upgrading serializer through a DeferredRegister under the "upgradable_bow"
 * namespace and creates the matching recipe type when a RegisterEvent arrives. Neither step
 * happens until register is called with the mod event bus.
 */
package com.example.upgradablebow.recipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {

    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "upgradable_bow");

    public static final RegistryObject<RecipeSerializer<BowUpgradeRecipe>> BOW_UPGRADING_SERIALIZER =
            SERIALIZERS.register("bow_upgrading", BowUpgradeRecipe.Serializer::new);

    /**
     * Non-final and null until the registerRecipeTypes callback assigns it, so
     * BowUpgradeRecipe.m_6671_ returns null before that point.
     */
    public static RecipeType<BowUpgradeRecipe> BOW_UPGRADING_TYPE;

    public static void register(IEventBus modEventBus) {
        SERIALIZERS.register(modEventBus);
        // Creates the type during registry events on the same bus rather than when the class
        // loads.
        modEventBus.addListener(ModRecipes::registerRecipeTypes);
    }

    private static void registerRecipeTypes(RegisterEvent event) {
        event.register(Registries.f_256954_, helper -> {
            BOW_UPGRADING_TYPE = new RecipeType<>() {
                @Override
                public String toString() {
                    return "upgradable_bow:bow_upgrading";
                }
            };
            // This id, the toString text and the serializer's namespace and path all use
            // "upgradable_bow" and "bow_upgrading".
            helper.register(new ResourceLocation("upgradable_bow", "bow_upgrading"), BOW_UPGRADING_TYPE);
        });
    }
}
