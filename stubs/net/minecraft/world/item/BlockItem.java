// Minecraft/Forge stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) { super(properties); this.block = block; }

    @Override public String getDescriptionId() { return ForgeRegistries.BLOCKS.getKey(block).toLanguageKey("block"); }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        BlockPlaceContext place = new BlockPlaceContext(context);
        Level level = context.m_43725_();
        BlockState state = block.m_5573_(place);
        // Places without checking the target spot or game mode, so it never fails, unlike
        // Minecraft's BlockItem.
        level.setBlock(place.m_8083_(), state);
        block.m_6402_(level, place.m_8083_(), state, context.m_43723_(), context.m_43722_());
        context.m_43722_().m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
