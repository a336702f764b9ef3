// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Item {
    final int maxStackSize;

    public Item(Properties properties) { this.maxStackSize = properties.maxStackSize; }

    public int getUseDuration(ItemStack stack) { return 0; }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { }

    public static class Properties {
        int maxStackSize = 64;

        /**
         * Ignores the durability, which Minecraft stores as maximum damage.
         */
        public Properties m_41503_(int durability) {
            maxStackSize = 1;
            return this;
        }

        public Properties m_41486_() { return this; }
    }
}
