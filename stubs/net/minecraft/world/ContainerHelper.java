// Minecraft/Forge stand-in.
package net.minecraft.world;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public final class ContainerHelper {
    /**
     * Minecraft's checks are skipped here. It returns an empty stack for a bad slot, an empty
     * stack or a non-positive amount.
     */
    public static ItemStack m_18969_(List<ItemStack> items, int slot, int amount) { return items.get(slot).split(amount); }
    public static ItemStack m_18966_(List<ItemStack> items, int slot) { return items.set(slot, ItemStack.f_41583_); }

    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        ListTag list = new ListTag();
        for (int slot = 0; slot < items.size(); slot++) {
            if (!items.get(slot).m_41619_()) {
                CompoundTag item = items.get(slot).save(new CompoundTag());
                item.putByte("Slot", (byte) slot);
                list.add(item);
            }
        }
        tag.m_128365_("Items", list);
        return tag;
    }

    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        for (Object entry : tag.getList("Items")) {
            CompoundTag item = (CompoundTag) entry;
            int slot = item.getByte("Slot") & 255;
            if (slot < items.size()) { items.set(slot, ItemStack.of(item)); }
        }
    }
}
