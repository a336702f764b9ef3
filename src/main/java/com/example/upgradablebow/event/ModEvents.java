/*
 * Two game-bus handlers. The first takes main-hand right-clicks on a Blocks.f_50622_ block,
 * suppresses the normal use, and on the server opens the bow upgrade menu, sending the clicked
 * position to the client. The second gives arrows entering a server level a one-time damage bonus
 * when their owner holds an UpgradedBowItem. The bonus is read from whatever the shooter holds at
 * the moment the arrow joins, not from the item that actually fired it.
 */
package com.example.upgradablebow.event;

import com.example.upgradablebow.item.UpgradedBowItem;
import com.example.upgradablebow.menu.BowUpgradeMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.NetworkHooks;

public class ModEvents {
    /**
     * Persistent-data key that flags an arrow as already processed; the mod prefix keeps it apart
     * from other keys on the same entity.
     */
    private static final String BONUS_CHECKED = "upgradable_bow.bonus_checked";

    @SubscribeEvent
    public void onFletchingTableInteract(PlayerInteractEvent.RightClickBlock event) {
        // The event fires once per hand, so skipping the off hand keeps one click from opening the
        // menu twice.
        if (event.getHand() != InteractionHand.MAIN_HAND) {
            return;
        }
        if (!event.getLevel().m_8055_(event.getPos()).m_60713_(Blocks.f_50622_)) {
            return;
        }

        // Cancelling and denying both block and item use stops the block's own behaviour and the
        // held item's use, and SUCCESS reports the click as handled.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
        event.setUseBlock(Event.Result.DENY);
        event.setUseItem(Event.Result.DENY);

        if (!event.getLevel().m_5776_() && event.getEntity() instanceof ServerPlayer player) {
            // The position written here is read back by the factory in ModMenus to build the
            // client menu, so the write and the read must stay in the same format and order.
            NetworkHooks.openScreen(player,
                    new SimpleMenuProvider(
                            (windowId, inventory, opener) -> new BowUpgradeMenu(windowId, inventory, event.getPos()),
                            Component.m_237115_("container.upgradable_bow.bow_upgrading")),
                    buf -> buf.m_130064_(event.getPos()));
        }
    }

    @SubscribeEvent
    public void onArrowSpawn(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) {
            return;
        }
        // The mark is saved with the arrow, so joining a level again adds no second bonus.
        if (event.getEntity() instanceof AbstractArrow arrow && !arrow.getPersistentData().m_128471_(BONUS_CHECKED)) {
            // The flag is set before the owner lookup, so an arrow with no living owner is never
            // checked again either.
            arrow.getPersistentData().m_128379_(BONUS_CHECKED, true);
            Entity owner = arrow.m_19749_();
            if (owner instanceof LivingEntity shooter) {
                // Main hand takes precedence; the off hand is only checked when it gives no bonus
                float bonus = getBonusDamage(shooter.m_21205_());
                // Example: an iron bow in the main hand gives 0.5 and the off hand is ignored; a
                // plain bow in the main hand gives 0, so an off-hand diamond bow's 1.5 is used.
                if (bonus <= 0) {
                    bonus = getBonusDamage(shooter.m_21206_());
                }
                if (bonus > 0) {
                    // The bonus is added to the value read back from the arrow; for example 2.0
                    // plus a diamond bow's 1.5 becomes 3.5.
                    arrow.m_36781_(arrow.m_36789_() + bonus);
                }
            }
        }
    }

    private static float getBonusDamage(ItemStack stack) {
        // Any other item, including that of an empty stack, gives 0, which the caller treats as no
        // bonus.
        return stack.m_41720_() instanceof UpgradedBowItem bow ? bow.getBonusDamage() : 0f;
    }
}
