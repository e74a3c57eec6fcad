/*
 * Runs once at client setup, on the mod event bus and only on the client dist. The registrations
 * are queued through enqueueWork so they run on the main thread. They connect the cryo cell item
 * to a "filled" model property and the fridge menu type to its screen.
 */
package com.torlevik.cryocells.client;

import com.torlevik.cryocells.client.screen.CryoFridgeScreen;
import com.torlevik.cryocells.item.CryoCellItem;
import com.torlevik.cryocells.registry.ModItems;
import com.torlevik.cryocells.registry.ModMenus;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "cryocells", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class CryoCellsClient {
    private CryoCellsClient() {
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(() -> {
            // "filled" item property switches the cryo cell model when it holds an entity
            ItemProperties.register(
                ModItems.CRYO_CELL.get(),
                new ResourceLocation("cryocells", "filled"),
                (stack, level, entity, seed) -> CryoCellItem.hasStoredEntity(stack) ? 1.0F : 0.0F);
            // Without this binding, the menu opened by the server would have no client screen to
            // show.
            MenuScreens.m_96206_(ModMenus.CRYO_FRIDGE.get(), CryoFridgeScreen::new);
        });
    }
}
