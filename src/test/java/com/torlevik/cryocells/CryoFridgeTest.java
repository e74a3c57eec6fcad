/*
 * Tests the cryo fridge block. Before each test, a fridge named by its item is placed and opened
 * by a player facing east. The tests cover facing, the custom name, the 117-slot menu on server
 * and client and its fallback container, a slot filter that only takes cryo cells, and shift-click
 * moves both ways. They also cover comparator output, saving and loading, mirroring and rotation,
 * the menu's validity checks, and the contents dropping when the block is removed.
 */
package com.torlevik.cryocells;

import static org.junit.jupiter.api.Assertions.*;
import com.torlevik.cryocells.block.*;
import com.torlevik.cryocells.block.entity.*;
import com.torlevik.cryocells.registry.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import org.junit.jupiter.api.*;

class CryoFridgeTest extends TestWorld {
    private final BlockPos pos = new BlockPos(0, 65, 0);
    private CryoFridgeBlockEntity fridge;
    private AbstractContainerMenu menu;

    /** A player facing east places a fridge item named "Cold Store" and opens it. */
    @BeforeEach
    void placeAndOpen() {
        ItemStack item = new ItemStack(ModItems.CRYO_FRIDGE.get());
        item.setHoverName(Component.m_237113_("Cold Store"));
        // Yaw 270 gives floor(270 / 90 + 0.5) = 3 quarter turns clockwise from south, which is
        // east. The player stands west of the fridge.
        player.m_7678_(-2.5, 65.0, 0.5, 270.0F, 0.0F);
        // This clicks the top face of the block below pos, so the fridge lands at pos.
        item.getItem().m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, item, pos.m_7918_(0, -1, 0), Direction.UP));
        // CONSUME rather than SUCCESS is the non-client result of m_19078_.
        assertEquals(InteractionResult.CONSUME, rightClick(pos));
        fridge = (CryoFridgeBlockEntity) level.m_7702_(pos);
        menu = player.containerMenu;
    }

    @Test
    void placedFridgeFacesThePlayerAndOpensOnServerAndClient() {
        // The fridge faces west, back towards the player.
        assertEquals(Direction.WEST, level.getBlockState(pos).m_61143_(CryoFridgeBlock.FACING));
        assertEquals("Cold Store", text(fridge.m_5446_()));
        // The menu has 81 fridge slots plus the player's 36, which makes 117.
        assertEquals(117, menu.f_38839_.size());
        assertSame(fridge, menu.f_38839_.get(0).container);
        // Slot 80 is the last fridge slot, so the client-side menu is backed by the same fridge.
        assertSame(fridge, MenuScreens.menu.f_38839_.get(80).container);
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        // The position one block above has no fridge.
        buffer.writeBlockPos(pos.m_7494_());
        Container fallback = ModMenus.CRYO_FRIDGE.get().create(1, player.m_150109_(), buffer).f_38839_.get(0).container;
        // Without a fridge at the sent position, the menu falls back to a plain 81-slot container.
        assertEquals(81, assertInstanceOf(SimpleContainer.class, fallback).m_6643_());
    }

    @Test
    void onlyCryoCellsGoInAndShiftClickMovesThemBothWays() {
        ItemStack stone = new ItemStack(new Item(new Item.Properties()));
        assertFalse(menu.f_38839_.get(0).m_5857_(stone));
        assertFalse(fridge.m_7013_(0, stone));
        player.m_150109_().m_6836_(0, new ItemStack(cell, 5));
        player.m_150109_().m_6836_(1, stone);
        // Menu slot 108 is 81 fridge slots plus 27 main inventory slots, which is hotbar slot 0
        // holding the cells. The returned stack shows that all 5 moved.
        assertEquals(5, menu.m_7648_(player, 108).m_41613_());
        assertEquals(5, fridge.m_8020_(0).m_41613_());
        // Slot 109 holds the stone, which cannot enter the fridge, so an empty stack comes back.
        assertTrue(menu.m_7648_(player, 109).m_41619_());
        menu.m_7648_(player, 0);
        assertTrue(fridge.m_7983_());
        // Moving back fills from the end of the hotbar, so the cells land in slot 8 and not slot
        // 1, which the stone holds.
        assertEquals(5, player.m_150109_().m_8020_(8).m_41613_());
    }

    @Test
    void comparatorSavingTurningAndBreaking() {
        BlockState state = level.getBlockState(pos);
        Block block = state.m_60734_();
        assertEquals(0, block.m_6782_(state, level, pos));
        for (int slot = 0; slot < 81; slot++) {
            fridge.m_6836_(slot, new ItemStack(cell, 64));
        }
        // An empty fridge gives 0 and 81 full stacks of 64 give 15.
        assertEquals(15, block.m_6782_(state, level, pos));

        CryoFridgeBlockEntity loaded = (CryoFridgeBlockEntity) ModBlockEntities.CRYO_FRIDGE.get().create(pos, state);
        // Items and the custom name both come back from the saved tag.
        loaded.m_142466_(fridge.saveWithoutMetadata());
        assertEquals(64, loaded.m_8020_(80).m_41613_());
        assertEquals("Cold Store", text(loaded.m_5446_()));

        assertEquals(Direction.EAST, block.m_6943_(state, Mirror.FRONT_BACK).m_61143_(CryoFridgeBlock.FACING));
        // A quarter turn clockwise takes west to north.
        level.setBlock(pos, state.m_60717_(Rotation.CLOCKWISE_90));
        assertEquals(Direction.NORTH, level.getBlockState(pos).m_61143_(CryoFridgeBlock.FACING));
        // Rotating keeps the same block entity and drops nothing.
        assertSame(fridge, level.m_7702_(pos));
        assertTrue(level.entities.isEmpty());

        assertTrue(menu.m_6875_(player));
        // The player is now 8.5 blocks from the fridge's centre on z, and the menu is no longer
        // valid.
        player.m_7678_(0.5, 65.0, 9.0, 0.0F, 0.0F);
        assertFalse(menu.m_6875_(player));
        player.m_7678_(0.5, 65.0, 2.0, 0.0F, 0.0F);
        level.setBlock(pos, Blocks.AIR.m_49966_());
        // The player is close again, but the block is gone, so the menu is still invalid.
        assertFalse(menu.m_6875_(player));
        // One item entity is dropped for each of the 81 full slots.
        assertEquals(81, level.entities.stream().filter(entity -> entity instanceof ItemEntity).count());
    }
}
