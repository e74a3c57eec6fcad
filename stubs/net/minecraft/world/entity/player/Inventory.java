// Minecraft/Forge stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory extends SimpleContainer {
    public final Player f_35978_;

    /**
     * Minecraft's inventory also holds armor and offhand slots.
     */
    public Inventory(Player player) { super(36); f_35978_ = player; }

    /** Puts the stack into the first empty slot; false when there is none. */
    public boolean m_36054_(ItemStack stack) {
        for (int slot = 0; slot < m_6643_(); slot++) {
            if (m_8020_(slot).m_41619_()) { m_6836_(slot, stack.split(stack.m_41613_())); return true; }
        }
        return false;
    }
}
