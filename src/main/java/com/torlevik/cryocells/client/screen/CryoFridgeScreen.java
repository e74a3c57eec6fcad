/*
 * Draws the fridge menu with the vanilla 54-slot chest texture, sized to the row count the menu
 * reports. The constructor fixes the window size and label positions. The background pass stitches
 * a header, a strip for each container row and the player inventory section. The render pass
 * layers a background, the container and then the hover tooltip.
 */
package com.torlevik.cryocells.client.screen;

import com.torlevik.cryocells.menu.CryoFridgeMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class CryoFridgeScreen extends AbstractContainerScreen<CryoFridgeMenu> {
    private static final ResourceLocation CONTAINER_TEXTURE = new ResourceLocation("minecraft", "textures/gui/container/generic_54.png");
    private final int containerRows;

    public CryoFridgeScreen(CryoFridgeMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.containerRows = menu.getRowCount();
        this.f_97726_ = 176;
        // Each container row adds 18 pixels; with 6 rows the height is 114 + 108 = 222, and the
        // player inventory label sits at 222 - 94 = 128.
        this.f_97727_ = 114 + containerRows * 18;
        this.f_97731_ = this.f_97727_ - 94;
        this.f_97728_ = 8;
        this.f_97729_ = 6;
    }

    // Draws the chest texture: header, one strip per container row, then the player inventory
    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        int left = this.f_97735_;
        int top = this.f_97736_;

        // The 17-pixel header is taken from the top of the texture.
        graphics.m_280218_(CONTAINER_TEXTURE, left, top, 0, 0, this.f_97726_, 17);
        for (int row = 0; row < containerRows; row++) {
            // Every row reuses the same 18-pixel strip at texture y 17, so any row count can be
            // drawn. For example, row 2 is drawn at top + 17 + 36 = top + 53.
            graphics.m_280218_(CONTAINER_TEXTURE, left, top + 17 + row * 18, 0, 17, this.f_97726_, 18);
        }
        // The player inventory block starts at texture y 126 and is drawn directly below the last
        // container row.
        graphics.m_280218_(CONTAINER_TEXTURE, left, top + 17 + containerRows * 18, 0, 126, this.f_97726_, 96);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Drawn first so it sits beneath the slots; the tooltip call comes after super so it
        // appears on top.
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        this.m_280072_(graphics, mouseX, mouseY);
    }
}
