/*
 * Lays out a cryo fridge screen as a 9-by-9 grid of fridge slots, then 27 player inventory slots
 * in three rows, then 9 hotbar slots. The fridge slots accept only cryo cell items. The
 * constructor that takes a buffer finds its container through getContainer. Every other path
 * receives the container directly. m_7648_ passes a clicked slot's stack to m_38903_ with the
 * range on the other side of index 81, and returns a copy taken before the call.
 */
package com.torlevik.cryocells.menu;

import com.torlevik.cryocells.registry.ModItems;
import com.torlevik.cryocells.registry.ModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public class CryoFridgeMenu extends AbstractContainerMenu {
    private static final int FRIDGE_ROWS = 9;
    private static final int FRIDGE_COLUMNS = 9;
    /**
     * 9 × 9 gives 81, which is also the index that divides fridge slots from player slots in
     * m_7648_.
     */
    private static final int FRIDGE_SLOTS = FRIDGE_ROWS * FRIDGE_COLUMNS;
    /**
     * The three inventory rows sit at y 193, 211 and 229, and the hotbar at 251 sits 22 below the
     * last of them.
     */
    private static final int PLAYER_INVENTORY_Y = 193;
    private static final int HOTBAR_Y = 251;

    private final Container container;

    /**
     * Resolves the container from the buffer and then delegates to the main constructor.
     */
    public CryoFridgeMenu(int containerId, Inventory playerInventory, FriendlyByteBuf buffer) {
        this(containerId, playerInventory, getContainer(playerInventory, buffer));
    }

    public CryoFridgeMenu(int containerId, Inventory playerInventory, Container container) {
        super(ModMenus.CRYO_FRIDGE.get(), containerId);
        m_38869_(container, FRIDGE_SLOTS);

        this.container = container;
        container.m_5856_(playerInventory.f_35978_);

        for (int row = 0; row < FRIDGE_ROWS; row++) {
            for (int column = 0; column < FRIDGE_COLUMNS; column++) {
                // Row 2, column 3 gives index 21, placed at x 8 + 54 = 62 and y 18 + 36 = 54.
                int index = column + row * FRIDGE_COLUMNS;
                this.m_38897_(new CryoCellSlot(container, index, 8 + column * 18, 18 + row * 18));
            }
        }

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Adding 9 skips the hotbar indices 0–8, so row 0, column 0 maps to index 9 and
                // row 2, column 8 maps to index 35.
                this.m_38897_(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, PLAYER_INVENTORY_Y + row * 18));
            }
        }

        for (int i = 0; i < 9; i++) {
            // The hotbar uses player inventory indices 0–8 on a single row.
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, HOTBAR_Y));
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        return this.container.m_6542_(player);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // An index below FRIDGE_SLOTS (81) is treated as a fridge slot, and any higher index as a
        // player slot.
        Slot sourceSlot = this.f_38839_.get(index);
        if (!sourceSlot.m_6657_()) {
            return ItemStack.f_41583_;
        }

        ItemStack sourceStack = sourceSlot.m_7993_();
        // The copy is taken before the stack changes, because the caller receives it only when the
        // transfer call succeeds and f_41583_ otherwise.
        ItemStack copy = sourceStack.m_41777_();

        // From a fridge slot, the target range runs from 81 up to the slot list size, with the
        // flag set to true.
        if (index < FRIDGE_SLOTS) {
            if (!this.m_38903_(sourceStack, FRIDGE_SLOTS, this.f_38839_.size(), true)) {
                return ItemStack.f_41583_;
            }
        } else if (!sourceStack.m_150930_(ModItems.CRYO_CELL.get()) || !this.m_38903_(sourceStack, 0, FRIDGE_SLOTS, false)) {
            // Only cryo cells may be moved from the player inventory into the fridge
            return ItemStack.f_41583_;
        }

        // An emptied source stack is replaced with f_41583_, and a partly moved one calls m_6654_.
        if (sourceStack.m_41619_()) {
            sourceSlot.m_269060_(ItemStack.f_41583_);
        } else {
            sourceSlot.m_6654_();
        }

        sourceSlot.m_142406_(player, sourceStack);
        return copy;
    }

    @Override
    public void m_6877_(Player player) {
        // The superclass handling runs before the container's m_5785_ is told about the player.
        super.m_6877_(player);
        this.container.m_5785_(player);
    }

    /**
     * If the level has no Container at the position read from the buffer, a fresh 81-slot
     * SimpleContainer is used so the menu can still build its slots.
     */
    private static Container getContainer(Inventory playerInventory, FriendlyByteBuf buffer) {
        BlockEntity blockEntity = playerInventory.f_35978_.m_9236_().m_7702_(buffer.m_130135_());
        if (blockEntity instanceof Container container) {
            return container;
        }

        return new SimpleContainer(FRIDGE_SLOTS);
    }

    /**
     * Always returns 9, whatever the size of the container.
     */
    public int getRowCount() {
        return FRIDGE_ROWS;
    }

    private static final class CryoCellSlot extends Slot {
        private CryoCellSlot(Container container, int slot, int x, int y) {
            super(container, slot, x, y);
        }

        /**
         * Returns true only for the registered cryo cell item, so this slot rejects every other
         * stack.
         */
        @Override
        public boolean m_5857_(ItemStack stack) {
            return stack.m_150930_(ModItems.CRYO_CELL.get());
        }
    }
}
