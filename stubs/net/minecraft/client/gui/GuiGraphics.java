// Minecraft stand-in.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<List<Object>> blits = new ArrayList<>();

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        // Only records the blit; Minecraft's draws it.
        blits.add(List.of(texture, x, y, u, v, width, height));
    }
}
