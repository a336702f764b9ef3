// Minecraft stand-in.
package net.minecraft.world.inventory;

import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public record ContainerLevelAccess(Level level, BlockPos pos) {
    public static ContainerLevelAccess m_39289_(Level level, BlockPos pos) {
        return new ContainerLevelAccess(level, pos);
    }

    /**
     * Always runs; Minecraft's NULL access runs nothing.
     */
    public void m_39292_(BiConsumer<Level, BlockPos> action) { action.accept(level, pos); }
}
