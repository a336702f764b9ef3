/*
 * A BowItem with a fixed bonus damage per item type; ModEvents reads it from the bow a shooter
 * holds, and the tooltip override shows it.
 */
package com.example.upgradablebow.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class UpgradedBowItem extends BowItem {
    /**
     * Set once per registered item, not per stack, so every stack of one bow shares it.
     */
    private final float bonusDamage;

    public UpgradedBowItem(float bonusDamage, Item.Properties properties) {
        super(properties);
        this.bonusDamage = bonusDamage;
    }

    public float getBonusDamage() {
        return bonusDamage;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // Added before super runs, so this line sits above the superclass's lines; the float is
        // passed as a translation argument.
        tooltip.add(Component.m_237110_("item.upgradable_bow.tooltip.bonus_damage", bonusDamage)
                .m_130940_(ChatFormatting.BLUE));
        super.m_7373_(stack, level, tooltip, flag);
    }
}
