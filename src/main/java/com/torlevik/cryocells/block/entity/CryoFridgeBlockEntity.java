/*
 * Stores up to 81 stacks, accepting only cryo cell items, and serves as both the container and the
 * menu provider for CryoFridgeMenu. Every change to the slot list calls m_6596_ so the block is
 * saved. An optional custom name is saved and loaded with the items and overrides the translated
 * default title.
 */
package com.torlevik.cryocells.block.entity;

import com.torlevik.cryocells.menu.CryoFridgeMenu;
import com.torlevik.cryocells.registry.ModBlockEntities;
import com.torlevik.cryocells.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class CryoFridgeBlockEntity extends BaseContainerBlockEntity implements MenuProvider {
    public static final int SLOT_COUNT = 81;

    /**
     * Fixed at SLOT_COUNT entries; empty slots hold ItemStack.f_41583_ rather than null.
     */
    private NonNullList<ItemStack> items = NonNullList.m_122780_(SLOT_COUNT, ItemStack.f_41583_);

    @Nullable
    private Component customName;

    public CryoFridgeBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.CRYO_FRIDGE.get(), pos, state);
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_("block.cryocells.cryo_fridge");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int containerId, Inventory playerInventory) {
        return new CryoFridgeMenu(containerId, playerInventory, this);
    }

    @Override
    public int m_6643_() {
        return SLOT_COUNT;
    }

    @Override
    public boolean m_7983_() {
        // Scans every slot, stopping at the first non-empty stack; an all-empty list reports true.
        for (ItemStack stack : items) {
            if (!stack.m_41619_()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack stack = ContainerHelper.m_18969_(items, slot, amount);
        // The entity is marked changed only when something was actually removed; asking for 0
        // items, or for items from an empty slot, leaves it unmarked.
        if (!stack.m_41619_()) {
            m_6596_();
        }
        return stack;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        return ContainerHelper.m_18966_(items, slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
        // The stored stack is the same object, so clamping after set still applies to it; for
        // example, a count of 70 becomes 64.
        if (stack.m_41613_() > m_6893_()) {
            stack.m_41764_(m_6893_());
        }
        m_6596_();
    }

    // Only cryo cells may be stored
    @Override
    public boolean m_7013_(int slot, ItemStack stack) {
        return stack.m_150930_(ModItems.CRYO_CELL.get());
    }

    @Override
    public int m_6893_() {
        return 64;
    }

    @Override
    public boolean m_6542_(Player player) {
        // Fails if the entity has no level or has been replaced at its position, so a menu left
        // open on a broken block closes.
        if (f_58857_ == null || f_58857_.m_7702_(f_58858_) != this) {
            return false;
        }
        // Measured from the block centre (each coordinate plus 0.5) and compared with 64.0.
        return player.m_20275_(f_58858_.m_123341_() + 0.5, f_58858_.m_123342_() + 0.5, f_58858_.m_123343_() + 0.5) <= 64.0;
    }

    @Override
    public void m_6211_() {
        items.clear();
        m_6596_();
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, items);
        if (customName != null) {
            tag.m_128359_("CustomName", Component.Serializer.m_130703_(customName));
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // A fresh list is built before reading, so any slot missing from the tag becomes empty
        // instead of keeping its old stack.
        items = NonNullList.m_122780_(m_6643_(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(tag, items);
        // The name is read only when the key exists; otherwise customName keeps its current value.
        if (tag.m_128441_("CustomName")) {
            customName = Component.Serializer.m_130701_(tag.m_128461_("CustomName"));
        }
    }

    @Override
    public Component m_5446_() {
        return customName != null ? customName : m_6820_();
    }

    /**
     * Called by the block on placement; marking the entity changed makes sure the name is saved.
     */
    public void m_58638_(Component name) {
        customName = name;
        m_6596_();
    }
}
