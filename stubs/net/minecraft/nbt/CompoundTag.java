// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    /**
     * Holds booleans only, unlike Minecraft.
     */
    private final Map<String, Boolean> booleans = new HashMap<>();

    public boolean m_128471_(String key) { return booleans.getOrDefault(key, false); }

    public void m_128379_(String key, boolean value) { booleans.put(key, value); }
}
