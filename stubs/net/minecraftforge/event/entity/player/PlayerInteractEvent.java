// Forge stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent {
    public static class RightClickBlock extends Event {
        private final Player player;
        private final InteractionHand hand;
        private final BlockPos pos;
        /**
         * Null until set here, unlike Forge, where it starts as PASS.
         */
        public InteractionResult cancellationResult;
        public Result useBlock = Result.DEFAULT;
        public Result useItem = Result.DEFAULT;

        public RightClickBlock(Player player, InteractionHand hand, BlockPos pos) {
            this.player = player;
            this.hand = hand;
            this.pos = pos;
        }

        public Player getEntity() { return player; }

        public InteractionHand getHand() { return hand; }

        public BlockPos getPos() { return pos; }

        public Level getLevel() { return player.m_9236_(); }

        public void setCancellationResult(InteractionResult result) { cancellationResult = result; }

        public void setUseBlock(Result result) { useBlock = result; }

        public void setUseItem(Result result) { useItem = result; }
    }
}
