/*
 * Checks what loading the mod produces. Under one id it expects a cryo cell item stacking to 64, a
 * fridge item stacking to 1, the fridge block, block entity type and menu type. It also expects a
 * creative tab with the cell as icon that lists both items, and a capture handler already
 * listening on the event bus. The other tests read the client-side "filled" property before and
 * after a capture, and record the fridge screen's texture blits to check its layout.
 */
package com.torlevik.cryocells;

import static org.junit.jupiter.api.Assertions.*;
import java.util.*;
import com.torlevik.cryocells.block.*;
import com.torlevik.cryocells.client.screen.*;
import com.torlevik.cryocells.item.*;
import com.torlevik.cryocells.registry.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.core.*;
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
        // Nothing but loading has run, so this capture succeeding shows that loading alone
        // registered the handler.
        assertTrue(interact(new ItemStack(cell), spawn(PIG)));
    }

    @Test
    void filledPropertyFollowsTheCell() {
        ItemProperties.ClampedItemPropertyFunction filled = ItemProperties.getProperty(cell, new ResourceLocation("cryocells", "filled"));
        // An empty cell reads 0 and a filled one reads 1.
        assertEquals(0.0F, filled.call(new ItemStack(cell), level, player, 0));
        interact(new ItemStack(cell), spawn(PIG));
        assertEquals(1.0F, filled.call(hand(), level, player, 0));
    }

    @Test
    void fridgeScreenDrawsTheHeaderNineRowsAndTheInventory() {
        BlockPos pos = new BlockPos(0, 65, 0);
        level.setBlock(pos, ModBlocks.CRYO_FRIDGE.get().m_49966_());
        // Opening the menu also records its screen in MenuScreens.screen, which is read next.
        rightClick(pos);
        CryoFridgeScreen screen = (CryoFridgeScreen) MenuScreens.screen;
        // Left edge: (400 - 176) / 2 = 112. Top edge: 62.
        screen.init(400, 400);
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0.0F);
        // 176 x 276 centred in 400 x 400.
        ResourceLocation texture = new ResourceLocation("minecraft", "textures/gui/container/generic_54.png");
        List<GuiGraphics.Blit> expected = new ArrayList<>(List.of(new GuiGraphics.Blit(texture, 112, 62, 0, 0, 176, 17)));
        // Rows start at 62 + 17 = 79 and step by 18, so the ninth row ends at 79 + 9 * 18 = 241.
        for (int row = 0; row < 9; row++) {
            expected.add(new GuiGraphics.Blit(texture, 112, 79 + row * 18, 0, 17, 176, 18));
        }
        // At y 241 the player inventory is drawn from v 126 of the texture, 96 pixels tall.
        expected.add(new GuiGraphics.Blit(texture, 112, 241, 0, 126, 176, 96));
        assertEquals(expected, graphics.blits);
    }
}
