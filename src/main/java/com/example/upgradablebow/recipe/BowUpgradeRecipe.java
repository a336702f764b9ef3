/*
 * Defines a three-slot recipe that takes a base item in slot 0 and two additions in slots 1 and 2,
 * which may go in either order, and yields a fixed result stack. The nested Serializer builds
 * instances from the JSON keys "base", "addition_one", "addition_two" and "result". It also writes
 * and reads the same four values through a network buffer. The serializer and recipe type returned
 * here are held in ModRecipes, so its registration must already have run when m_7707_ or m_6671_
 * is called.
 */
package com.example.upgradablebow.recipe;

import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.crafting.CraftingHelper;

public class BowUpgradeRecipe implements Recipe<Container> {

    /**
     * Slot indices read by m_5818_; the base must sit in slot 0, while the additions may swap
     * slots 1 and 2.
     */
    public static final int BASE_SLOT = 0;
    public static final int ADDITION_LEFT_SLOT = 1;
    public static final int ADDITION_RIGHT_SLOT = 2;

    private final ResourceLocation id;
    private final Ingredient base;
    private final Ingredient additionOne;
    private final Ingredient additionTwo;
    private final ItemStack result;

    public BowUpgradeRecipe(ResourceLocation id, Ingredient base, Ingredient additionOne, Ingredient additionTwo, ItemStack result) {
        this.id = id;
        this.base = base;
        this.additionOne = additionOne;
        this.additionTwo = additionTwo;
        this.result = result;
    }

    public Ingredient getBase() {
        return base;
    }

    public Ingredient getAdditionOne() {
        return additionOne;
    }

    public Ingredient getAdditionTwo() {
        return additionTwo;
    }

    @Override
    public boolean m_5818_(Container container, Level level) {
        // The base is tested first, so a wrong base returns false without testing either addition.
        if (!base.test(container.m_8020_(BASE_SLOT))) {
            return false;
        }

        // The two additions may be placed in either order.
        ItemStack left = container.m_8020_(ADDITION_LEFT_SLOT);
        ItemStack right = container.m_8020_(ADDITION_RIGHT_SLOT);
        boolean straight = additionOne.test(left) && additionTwo.test(right);
        // Example: if additionOne accepts item A and additionTwo accepts item B, A-left/B-right
        // passes through straight and B-left/A-right through crossed, while A in both slots fails
        // unless additionTwo also accepts A.
        boolean crossed = additionOne.test(right) && additionTwo.test(left);
        return straight || crossed;
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess registryAccess) {
        // Returns the result of m_41777_ on the stored stack, not the field itself, unlike m_8043_
        // below, which hands back the field directly.
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Returns true for every width and height, zero included, so no grid size is rejected.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return result;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        // Entries go in the order base, additionOne, additionTwo, the same order as the
        // constructor arguments and the buffer layout.
        NonNullList<Ingredient> list = NonNullList.m_122779_();
        list.add(base);
        list.add(additionOne);
        list.add(additionTwo);
        return list;
    }

    @Override
    public boolean m_5598_() {
        return true;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipes.BOW_UPGRADING_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ModRecipes.BOW_UPGRADING_TYPE;
    }

    public static class Serializer implements RecipeSerializer<BowUpgradeRecipe> {

        @Override
        public BowUpgradeRecipe m_6729_(ResourceLocation id, JsonObject json) {
            // Each value is passed to m_43917_ exactly as json.get returns it, and json.get gives
            // null for an absent key.
            Ingredient base = Ingredient.m_43917_(json.get("base"));
            Ingredient additionOne = Ingredient.m_43917_(json.get("addition_one"));
            Ingredient additionTwo = Ingredient.m_43917_(json.get("addition_two"));
            ItemStack result = CraftingHelper.getItemStack(json.getAsJsonObject("result"), true);
            return new BowUpgradeRecipe(id, base, additionOne, additionTwo, result);
        }

        @Override
        public BowUpgradeRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // Values must be read in exactly the order m_6178_ writes them (base, additionOne,
            // additionTwo, result); any change on one side only would misalign every later value
            // in the buffer.
            Ingredient base = Ingredient.m_43940_(buf);
            Ingredient additionOne = Ingredient.m_43940_(buf);
            Ingredient additionTwo = Ingredient.m_43940_(buf);
            // The recipe id is never written to the buffer, so the caller supplies it separately.
            ItemStack result = buf.m_130267_();
            return new BowUpgradeRecipe(id, base, additionOne, additionTwo, result);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, BowUpgradeRecipe recipe) {
            recipe.base.m_43923_(buf);
            recipe.additionOne.m_43923_(buf);
            recipe.additionTwo.m_43923_(buf);
            buf.m_130055_(recipe.result);
        }
    }
}
