// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    // Main hand, then off hand.
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;

    public LivingEntity(Level level) { super(level); }

    public ItemStack m_21205_() { return hands[0]; }

    public ItemStack m_21206_() { return hands[1]; }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    public void startUsingItem(InteractionHand hand) {
        useItem = hands[hand.ordinal()];
        useItemRemaining = useItem.m_41779_();
    }

    /**
     * Only counts the use time down; Minecraft's tick also finishes the use when it reaches zero.
     */
    public void tick() {
        if (m_6117_()) {
            useItemRemaining--;
        }
    }

    public ItemStack m_21211_() { return useItem; }

    public int m_21212_() { return useItemRemaining; }

    public boolean m_6117_() { return !useItem.m_41619_(); }
}
