/*
 * Registers one block, cryo_fridge, in the cryocells namespace as a CryoFridgeBlock built with
 * 3.5F and SoundType.f_56725_. Its supplier runs only when Forge's deferred register fires, and
 * ModItems and ModBlockEntities reach the block through CRYO_FRIDGE.get().
 */
package com.torlevik.cryocells.registry;

import com.torlevik.cryocells.block.CryoFridgeBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "cryocells");

    public static final RegistryObject<Block> CRYO_FRIDGE = BLOCKS.register("cryo_fridge",
            () -> new CryoFridgeBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(3.5F)
                    .m_60918_(SoundType.f_56725_)
                    .m_60999_()));

    private ModBlocks() {
    }
}
