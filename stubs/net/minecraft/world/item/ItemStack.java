// Minecraft/Forge stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public static ItemStack of(CompoundTag saved) {
        // Has no error handling, unlike Minecraft's of, which returns the empty stack when reading
        // fails.
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(saved.m_128461_("id"))), saved.getByte("Count"));
        if (saved.m_128425_("tag", 10)) { stack.tag = saved.m_128469_("tag").m_6426_(); }
        return stack;
    }

    public CompoundTag save(CompoundTag saved) {
        saved.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
        saved.putByte("Count", (byte) count);
        if (tag != null) { saved.m_128365_("tag", tag.m_6426_()); }
        return saved;
    }

    public static boolean isSameItemSameTags(ItemStack first, ItemStack second) { return first.item == second.item && Objects.equals(first.tag, second.tag); }
    /**
     * Gives null for an empty stack, where Minecraft gives air.
     */
    public Item getItem() { return m_41619_() ? null : item; }
    public boolean m_150930_(Item item) { return getItem() == item; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41774_(int amount) { count -= amount; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public int getMaxStackSize() { return item.getMaxStackSize(); }

    public ItemStack split(int amount) {
        ItemStack taken = m_41777_();
        taken.m_41764_(Math.min(amount, m_41613_()));
        m_41774_(taken.m_41613_());
        return taken;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) { return f_41583_; }
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }

    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { return tag != null ? tag : (tag = new CompoundTag()); }
    public void m_41751_(CompoundTag tag) { this.tag = tag; }
    public boolean m_41788_() { return tag != null && tag.m_128469_("display").m_128425_("Name", 8); }

    public Component m_41786_() {
        Component name = m_41788_() ? Component.Serializer.m_130701_(tag.m_128469_("display").m_128461_("Name")) : null;
        return name != null ? name : Component.m_237115_(item.getDescriptionId());
    }

    public void setHoverName(Component name) {
        CompoundTag display = m_41784_().m_128469_("display");
        // A null name fails here, while Minecraft's setHoverName removes the name instead.
        display.m_128359_("Name", Component.Serializer.m_130703_(name));
        tag.m_128365_("display", display);
    }
}
