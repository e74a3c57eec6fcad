// Minecraft/Forge stand-in.
package net.minecraftforge.network;

import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;

public final class NetworkHooks {
    private static int lastContainerId;

    /** Opens the menu, then does what the client does with the open-screen packet. */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        // Ids count up without wrapping, unlike Minecraft's counter, which cycles from 1 to 100.
        AbstractContainerMenu menu = provider.createMenu(++lastContainerId, player.m_150109_(), player);
        player.containerMenu = menu;
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        buffer.writeBlockPos(pos);
        MenuScreens.open(menu.getType().create(menu.containerId, player.m_150109_(), buffer), player.m_150109_(), provider.m_5446_());
    }
}
