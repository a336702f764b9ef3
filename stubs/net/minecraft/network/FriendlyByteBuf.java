// Minecraft stand-in.
package net.minecraft.network;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    /**
     * Queues objects, not bytes as Minecraft's buffer does.
     */
    private final Deque<Object> data = new ArrayDeque<>();

    public void m_130064_(BlockPos pos) { data.add(pos); }

    public BlockPos m_130135_() { return (BlockPos) data.remove(); }

    public void m_130055_(ItemStack stack) { data.add(stack.m_41777_()); }

    public ItemStack m_130267_() { return (ItemStack) data.remove(); }
}
