// Minecraft stand-in.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String key, Object[] args, ChatFormatting color) {
    public static Component m_237115_(String key) { return m_237110_(key); }

    public static Component m_237110_(String key, Object... args) { return new Component(key, args, null); }

    /**
     * Returns a copy; Minecraft's withStyle changes and returns this one.
     */
    public Component m_130940_(ChatFormatting formatting) { return new Component(key, args, formatting); }
}
