/*
 * Registers the cryo_fridge block entity type in the cryocells namespace, built from
 * CryoFridgeBlockEntity's constructor and bound to the single block ModBlocks.CRYO_FRIDGE.
 */
package com.torlevik.cryocells.registry;

import com.torlevik.cryocells.block.entity.CryoFridgeBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "cryocells");

    /**
     * The block is fetched inside the supplier, so it is read only when the deferred register runs
     * it.
     */
    public static final RegistryObject<BlockEntityType<CryoFridgeBlockEntity>> CRYO_FRIDGE =
            BLOCK_ENTITY_TYPES.register("cryo_fridge",
                    () -> BlockEntityType.Builder.m_155273_(CryoFridgeBlockEntity::new, ModBlocks.CRYO_FRIDGE.get()).m_58966_(null));

    private ModBlockEntities() {
    }
}
