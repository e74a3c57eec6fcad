// Minecraft/Forge stand-in.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.*;

/** Records what is drawn instead of drawing it. */
public class GuiGraphics {
    public final List<Blit> blits = new ArrayList<>();

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) { blits.add(new Blit(texture, x, y, u, v, width, height)); }
    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {}
}
