// Minecraft/Forge stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public final class Blocks {
    public static final Block AIR = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block STONE = new Block(BlockBehaviour.Properties.m_284310_());
    /**
     * A plain Block here, while Minecraft's water is a LiquidBlock.
     */
    public static final Block WATER = new Block(BlockBehaviour.Properties.m_284310_());
}
