// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level {
    // Levels share one recipe manager, as a server's do.
    private static final RecipeManager RECIPES = new RecipeManager();
    private final boolean clientSide;
    private final Map<BlockPos, Block> blocks = new HashMap<>();
    public final List<List<Object>> sounds = new ArrayList<>();

    public Level(boolean clientSide) { this.clientSide = clientSide; }

    public boolean m_5776_() { return clientSide; }

    public Block m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR); }

    public void setBlock(BlockPos pos, Block block) { blocks.put(pos, block); }

    public RecipeManager m_7465_() { return RECIPES; }

    public RegistryAccess m_9598_() { return new RegistryAccess(); }

    /**
     * Only records the position and sound; player, source, volume and pitch are ignored, unlike
     * Minecraft, which plays the sound to players.
     */
    public void m_5594_(Player player, BlockPos pos, ResourceLocation sound, SoundSource source, float volume, float pitch) {
        sounds.add(List.of(pos, sound));
    }

    /**
     * Only posts the join event and stores no entity, unlike Minecraft, which adds the entity
     * unless the event is cancelled.
     */
    public void addFreshEntity(Entity entity) { MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)); }

    public static class RecipeManager {
        private final List<Recipe<?>> recipes = new ArrayList<>();

        public void replaceRecipes(List<Recipe<?>> loaded) {
            recipes.clear();
            recipes.addAll(loaded);
        }

        public <C extends Container, T extends Recipe<C>> List<T> m_44056_(RecipeType<T> type, C container, Level level) {
            return recipes.stream().filter(recipe -> recipe.m_6671_() == type).map(recipe -> (T) recipe)
                    .filter(recipe -> recipe.m_5818_(container, level)).toList();
        }
    }
}
