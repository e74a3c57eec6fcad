// Minecraft/Forge stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected int f_97726_ = 176, f_97727_ = 166;
    protected int f_97728_, f_97729_, f_97731_, f_97735_, f_97736_;

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {}
    public void init(int width, int height) { f_97735_ = (width - f_97726_) / 2; f_97736_ = (height - f_97727_) / 2; }
    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
    /**
     * Only the background hook is called here, unlike Minecraft, whose render also draws slots,
     * labels and tooltips.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { m_7286_(graphics, partialTick, mouseX, mouseY); }
    public void m_280273_(GuiGraphics graphics) {}
    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {}
}
