// Minecraft/Forge stand-in.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    private final MenuType<?> type;
    public final int containerId;

    protected AbstractContainerMenu(MenuType<?> type, int containerId) { this.type = type; this.containerId = containerId; }
    public MenuType<?> getType() { return type; }
    /**
     * Gives the slot no index, which Minecraft's addSlot assigns from the slot count.
     */
    protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }

    protected static void m_38869_(Container container, int size) {
        if (container.m_6643_() < size) { throw new IllegalArgumentException("Container smaller than " + size); }
    }

    public abstract boolean m_6875_(Player player);
    public abstract ItemStack m_7648_(Player player, int index);
    /**
     * Does nothing here, while Minecraft's removed returns or drops the item held on the cursor.
     */
    public void m_6877_(Player player) {}

    /** First onto stacks of the same item, then into the first empty slot that accepts it. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < end - start && !stack.m_41619_(); i++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
                ItemStack held = slot.m_7993_();
                int room = Math.min(slot.container.m_6893_(), stack.getMaxStackSize()) - held.m_41613_();
                if (pass == 0 && !held.m_41619_() && ItemStack.isSameItemSameTags(held, stack) && room > 0) {
                    held.m_41764_(held.m_41613_() + stack.split(room).m_41613_());
                    slot.m_6654_();
                    moved = true;
                } else if (pass == 1 && held.m_41619_() && slot.m_5857_(stack)) {
                    slot.m_269060_(stack.split(room));
                    return true;
                }
            }
        }
        return moved;
    }

    public static int m_38938_(Container container) {
        if (container == null || container.m_7983_()) { return 0; }
        float fullness = 0.0F;
        for (int slot = 0; slot < container.m_6643_(); slot++) {
            ItemStack stack = container.m_8020_(slot);
            if (!stack.m_41619_()) { fullness += stack.m_41613_() / (float) Math.min(container.m_6893_(), stack.getMaxStackSize()); }
        }
        return 1 + (int) Math.floor(fullness / container.m_6643_() * 14.0F);
    }
}
