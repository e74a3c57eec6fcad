// Minecraft/Forge stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public class Level implements BlockGetter {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Level(boolean isClientSide) { f_46443_ = isClientSide; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }

    /**
     * Takes no update flags and sends no neighbour or client updates, unlike Minecraft's setBlock.
     */
    public void setBlock(BlockPos pos, BlockState state) {
        BlockState old = getBlockState(pos);
        blocks.put(pos, state);
        if (!old.equals(state)) { old.m_60734_().m_6810_(old, this, pos, state, false); }
        if (state.m_60734_() instanceof BaseEntityBlock block && !blockEntities.containsKey(pos)) {
            BlockEntity blockEntity = block.m_142194_(pos, state);
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
        }
    }

    public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }
    @Override public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public FluidState m_6425_(BlockPos pos) { return new FluidState(getBlockState(pos).m_60713_(Blocks.WATER) ? FluidTags.f_13131_ : null); }

    /** False when the box meets a block that is neither air nor water, taken as a full cube. */
    public boolean m_45756_(Entity entity, AABB box) {
        // Only blocks count, while Minecraft's noCollision also checks entities and the world
        // border.
        for (int x = (int) Math.floor(box.minX()); x < box.maxX(); x++) {
            for (int y = (int) Math.floor(box.minY()); y < box.maxY(); y++) {
                for (int z = (int) Math.floor(box.minZ()); z < box.maxZ(); z++) {
                    BlockState state = getBlockState(new BlockPos(x, y, z));
                    if (!state.m_60713_(Blocks.AIR) && !state.m_60713_(Blocks.WATER)) { return false; }
                }
            }
        }
        return true;
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    /**
     * Does nothing here, while Minecraft updates comparators beside the position.
     */
    public void m_46717_(BlockPos pos, Block block) {}
}
