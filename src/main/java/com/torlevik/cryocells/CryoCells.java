/*
 * Builds the mod when Forge constructs it. It takes the mod event bus from the loading context and
 * hands it to five deferred registers: blocks, items, block entity types, menus and creative tabs.
 * Forge then creates their entries during loading.
 */
package com.torlevik.cryocells;

import com.torlevik.cryocells.registry.ModBlockEntities;
import com.torlevik.cryocells.registry.ModBlocks;
import com.torlevik.cryocells.registry.ModCreativeTabs;
import com.torlevik.cryocells.registry.ModItems;
import com.torlevik.cryocells.registry.ModMenus;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("cryocells")
public class CryoCells {
    public CryoCells() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITY_TYPES.register(modEventBus);
        ModMenus.MENUS.register(modEventBus);
        ModCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);
    }
}
