/*
 * Container menu for upgrading bows. Three input slots feed a recipe lookup, and the first match's
 * output is placed in a one-slot result container. Every input change re-runs that lookup through
 * the container's change hook. Taking the result removes one item from each input and plays a
 * sound at the block. The menu is bound to a block position and stays valid through m_38889_
 * against Blocks.f_50622_ there; on close the input container is passed to m_150411_. Shift-click
 * routing depends on the slot order fixed in the constructor.
 */
package com.example.upgradablebow.menu;

import com.example.upgradablebow.recipe.BowUpgradeRecipe;
import com.example.upgradablebow.recipe.ModRecipes;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class BowUpgradeMenu extends AbstractContainerMenu {
    /**
     * Indices inside inputSlots, which the recipe sees; they are not the menu slot indices.
     */
    public static final int BASE_SLOT = 0;
    public static final int ADDITION_LEFT_SLOT = 1;
    public static final int ADDITION_RIGHT_SLOT = 2;

    private static final int INPUT_SLOT_COUNT = 3;

    /**
     * Menu slot indices, matching the order in which the constructor adds slots; the quick-move
     * ranges depend on them, and the player slots begin right after MENU_RESULT.
     */
    private static final int MENU_ADDITION_LEFT = 0;
    private static final int MENU_BASE = 1;
    private static final int MENU_ADDITION_RIGHT = 2;
    private static final int MENU_RESULT = 3;

    /**
     * Overriding the change hook makes every input change recompute the result.
     */
    private final SimpleContainer inputSlots = new SimpleContainer(INPUT_SLOT_COUNT) {
        @Override
        public void m_6596_() {
            super.m_6596_();
            createResult();
        }
    };
    private final ResultContainer resultSlots = new ResultContainer();
    private final ContainerLevelAccess access;
    private final Level level;

    /**
     * The most recent match, or null when nothing matches; it is replaced on every recompute.
     */
    @Nullable
    private BowUpgradeRecipe selectedRecipe;

    public BowUpgradeMenu(int containerId, Inventory playerInventory) {
        // Falls back to BlockPos.f_121853_; the factories in ModEvents and ModMenus both pass a
        // real position through the three-argument form.
        this(containerId, playerInventory, BlockPos.f_121853_);
    }

    public BowUpgradeMenu(int containerId, Inventory playerInventory, BlockPos pos) {
        super(ModMenus.BOW_UPGRADING_MENU.get(), containerId);
        this.level = playerInventory.f_35978_.m_9236_();
        this.access = ContainerLevelAccess.m_39289_(level, pos);

        // Menu order differs from container order: left addition, base, right addition
        this.m_38897_(new Slot(inputSlots, ADDITION_LEFT_SLOT, 8, 48));
        this.m_38897_(new Slot(inputSlots, BASE_SLOT, 26, 48));
        this.m_38897_(new Slot(inputSlots, ADDITION_RIGHT_SLOT, 44, 48));

        // The result slot becomes menu index 3, and the 36 player slots that follow take indices 4
        // to 39.
        this.m_38897_(new ResultSlot(playerInventory.f_35978_, 98, 48));

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory indices 9 to 35 fill three rows of nine at 18-pixel spacing; for
                // example row 1, col 2 gives index 20 at x = 44, y = 102.
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            // Inventory indices 0 to 8 form the bottom row at y = 142 and take menu slots 31 to
            // 39.
            this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, 142));
        }
    }

    private void createResult() {
        // All matches are fetched but only the first is used, so when several recipes match, list
        // order decides.
        List<BowUpgradeRecipe> matches = level.m_7465_().m_44056_(ModRecipes.BOW_UPGRADING_TYPE, inputSlots, level);
        selectedRecipe = matches.isEmpty() ? null : matches.get(0);
        ItemStack result = selectedRecipe != null
                ? selectedRecipe.m_5874_(inputSlots, level.m_9598_())
                : ItemStack.f_41583_;
        resultSlots.m_6836_(0, result);
        this.m_38946_();
    }

    @Override
    public void m_6199_(Container container) {
        createResult();
    }

    @Override
    public boolean m_6875_(Player player) {
        return m_38889_(access, player, Blocks.f_50622_);
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // Only inputSlots is handed over; the result container is derived and is not returned.
        access.m_39292_((level, pos) -> m_150411_(player, inputSlots));
    }

    @Override
    public ItemStack m_7648_(Player playerIn, int index) {
        ItemStack copy = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack stackInSlot = slot.m_7993_();
            copy = stackInSlot.m_41777_();
            // Menu indices 0 to 3 are this block's slots, and everything from 4 up belongs to the
            // player inventory.
            int playerInvStart = MENU_RESULT + 1;
            int playerInvEnd = this.f_38839_.size();

            if (index < playerInvStart) {
                // From an input or the result, the stack moves into the player range; if nothing
                // can move, the method stops with an empty stack.
                if (!this.m_38903_(stackInSlot, playerInvStart, playerInvEnd, true)) {
                    return ItemStack.f_41583_;
                }
                slot.m_40234_(stackInSlot, copy);
            } else {
                // Bows go to the base slot first, then to any free input slot
                if (stackInSlot.m_41720_() instanceof BowItem) {
                    // The range 1 to 2 holds only MENU_BASE because the end is exclusive, and 0 to
                    // 3 then covers all three inputs; for example, with the base occupied a bow
                    // lands in the left addition slot.
                    if (!this.m_38903_(stackInSlot, MENU_BASE, MENU_ADDITION_RIGHT, false)
                            && !this.m_38903_(stackInSlot, MENU_ADDITION_LEFT, MENU_RESULT, false)) {
                        return ItemStack.f_41583_;
                    }
                } else {
                    // Non-bows use the full range 0 to 3 as well, so they can also fill the base
                    // slot.
                    if (!this.m_38903_(stackInSlot, MENU_ADDITION_LEFT, MENU_RESULT, false)) {
                        return ItemStack.f_41583_;
                    }
                }
            }

            if (stackInSlot.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }

            // Nothing moved: an empty return stops the caller's repeated shift-click loop.
            if (stackInSlot.m_41613_() == copy.m_41613_()) {
                return ItemStack.f_41583_;
            }
            // ResultSlot overrides this method, so shift-clicking the result uses up inputs the
            // same way a normal take does.
            slot.m_142406_(playerIn, stackInSlot);
        }
        return copy;
    }

    /**
     * Output slot over index 0 of resultSlots that refuses any stack placed into it.
     */
    private class ResultSlot extends Slot {
        private final Player player;

        ResultSlot(Player player, int x, int y) {
            super(resultSlots, 0, x, y);
            this.player = player;
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return false;
        }

        @Override
        public void m_142406_(Player player, ItemStack takenStack) {
            // Calls m_41678_ with the taken stack's full count before the inputs shrink.
            takenStack.m_41678_(player.m_9236_(), player, takenStack.m_41613_());
            // Each input loses exactly one item whatever the recipe matched, so a recipe that
            // needs more than one of an item still costs only one.
            inputSlots.m_7407_(BASE_SLOT, 1);
            inputSlots.m_7407_(ADDITION_LEFT_SLOT, 1);
            inputSlots.m_7407_(ADDITION_RIGHT_SLOT, 1);

            access.m_39292_((level, pos) -> {
                level.m_5594_(null, pos, SoundEvents.f_12494_, SoundSource.BLOCKS, 1.0f, 1.0f);
            });

            super.m_142406_(player, takenStack);
        }
    }
}
