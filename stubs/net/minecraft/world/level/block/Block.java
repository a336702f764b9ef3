// Stand-in for Minecraft's Block; it also stands for the block's state.
package net.minecraft.world.level.block;

public class Block {
    public boolean m_60713_(Block block) { return this == block; }
}
