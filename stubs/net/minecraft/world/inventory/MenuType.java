// Minecraft/Forge stand-in.
package net.minecraft.world.inventory;

import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.common.extensions.IForgeMenuType.*;

public class MenuType<T extends AbstractContainerMenu> {
    private final IContainerFactory<T> factory;

    public MenuType(IContainerFactory<T> factory) { this.factory = factory; }
    public T create(int containerId, Inventory inventory, FriendlyByteBuf buffer) { return factory.create(containerId, inventory, buffer); }
}
