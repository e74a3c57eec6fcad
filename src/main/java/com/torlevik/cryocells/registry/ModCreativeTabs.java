/*
 * Registers a creative mode tab named cryo_cells, with the translation key itemGroup.cryocells as
 * its title and a cryo cell stack as its icon. Its display lambda lists the cryo cell item first
 * and then the fridge's block item, and both are fetched from ModItems each time the lambda runs.
 */
package com.torlevik.cryocells.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "cryocells");

    public static final RegistryObject<CreativeModeTab> CRYO_CELLS = CREATIVE_MODE_TABS.register("cryo_cells",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.cryocells"))
                    .m_257737_(() -> new ItemStack(ModItems.CRYO_CELL.get()))
                    .m_257501_((parameters, output) -> {
                        // This call order puts the cryo cell ahead of the fridge item.
                        output.m_246326_(ModItems.CRYO_CELL.get());
                        output.m_246326_(ModItems.CRYO_FRIDGE.get());
                    })
                    .m_257652_());

    private ModCreativeTabs() {
    }
}
