// Minecraft stand-in; a block also stands for its state.
package net.minecraft.world.level.block;

public class Block {
    public boolean m_60713_(Block block) { return this == block; }
}
