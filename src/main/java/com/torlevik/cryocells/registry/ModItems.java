/*
 * Registers two items in the cryocells namespace: the cryo cell as a CryoCellItem with
 * m_41487_(64), and the fridge as a BlockItem that wraps ModBlocks.CRYO_FRIDGE with m_41487_(1).
 * CryoFridgeMenu tests stacks against CRYO_CELL.
 */
package com.torlevik.cryocells.registry;

import com.torlevik.cryocells.item.CryoCellItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "cryocells");

    public static final RegistryObject<Item> CRYO_CELL = ITEMS.register("cryo_cell",
            () -> new CryoCellItem(new Item.Properties().m_41487_(64)));

    /**
     * The block is resolved inside the supplier, so this item depends on the block registry
     * object.
     */
    public static final RegistryObject<Item> CRYO_FRIDGE = ITEMS.register("cryo_fridge",
            () -> new BlockItem(ModBlocks.CRYO_FRIDGE.get(), new Item.Properties().m_41487_(1)));

    private ModItems() {
    }
}
