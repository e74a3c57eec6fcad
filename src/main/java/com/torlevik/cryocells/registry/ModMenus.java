/*
 * Registers the cryo_fridge menu type through IForgeMenuType.create. CryoFridgeMenu::new resolves
 * to the constructor that takes a FriendlyByteBuf, and that constructor in turn reads CRYO_FRIDGE
 * from this class.
 */
package com.torlevik.cryocells.registry;

import com.torlevik.cryocells.menu.CryoFridgeMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "cryocells");

    public static final RegistryObject<MenuType<CryoFridgeMenu>> CRYO_FRIDGE = MENUS.register("cryo_fridge",
            () -> IForgeMenuType.create(CryoFridgeMenu::new));

    private ModMenus() {
    }
}
