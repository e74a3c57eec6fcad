package com.torlevik.cryocells;

import static org.junit.jupiter.api.Assertions.*;
import java.util.*;
import com.torlevik.cryocells.block.*;
import com.torlevik.cryocells.item.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class CryoCellsTest extends TestWorld {
    @Test
    void loadingRegistersTheContentAndTheCaptureHandler() {
        ResourceLocation fridge = new ResourceLocation("cryocells", "cryo_fridge");
        assertInstanceOf(CryoCellItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("cryocells", "cryo_cell")));
        assertEquals(64, cell.getMaxStackSize());
        Item fridgeItem = assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.getValue(fridge));
        assertEquals(1, fridgeItem.getMaxStackSize());
        assertInstanceOf(CryoFridgeBlock.class, ForgeRegistries.BLOCKS.getValue(fridge));
        assertNotNull(ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(fridge));
        assertNotNull(ForgeRegistries.MENU_TYPES.getValue(fridge));
        CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation("cryocells", "cryo_cells"));
        assertSame(cell, tab.getIconItem().getItem());
        assertEquals(List.of(cell, fridgeItem), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertTrue(interact(new ItemStack(cell), spawn(PIG)));
    }
}
