/*
 * Defines a directional storage block whose contents live in a CryoFridgeBlockEntity that
 * m_142194_ creates. Placement sets FACING and copies the item's custom name into the entity.
 * m_6227_ opens the entity's menu on the server, and m_6810_ drops the stored items when the block
 * is replaced. Comparator output is read from the same entity. Every lookup of the entity checks
 * its type first, and does nothing or falls back when it is absent.
 */
package com.torlevik.cryocells.block;

import com.torlevik.cryocells.block.entity.CryoFridgeBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class CryoFridgeBlock extends BaseEntityBlock {
    /**
     * FACING is the only state property, registered in m_7926_; rotation and mirroring act on it
     * alone.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    // Main body, base and the two side handles
    private static final VoxelShape SHAPE = Shapes.m_83124_(
        Block.m_49796_(3, 2, 3, 13, 16, 13),
        Block.m_49796_(5, 0, 3, 11, 2, 13),
        Block.m_49796_(3, 3, 5, 5, 14, 11),
        Block.m_49796_(11, 3, 5, 13, 14, 11));

    public CryoFridgeBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state faces NORTH, so a state built without a placement context still has a
        // valid FACING.
        m_49959_(f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The client returns SUCCESS straight away; only the server opens the menu, and the screen
        // reaches the client through NetworkHooks.
        if (world.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        BlockEntity be = world.m_7702_(pos);
        if (be instanceof CryoFridgeBlockEntity fridge && player instanceof ServerPlayer serverPlayer) {
            // The position is passed as extra data so the client side can build its menu for the
            // same block.
            NetworkHooks.openScreen(serverPlayer, fridge, pos);
            return InteractionResult.CONSUME;
        }

        // PASS covers a missing or foreign block entity, or a player that is not a ServerPlayer.
        return InteractionResult.PASS;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CryoFridgeBlockEntity(pos, state);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING is taken from the placement context's direction, turned by m_122424_.
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring is expressed as a rotation derived from the current FACING, so it reuses the
        // state's rotate logic.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public void m_6402_(Level world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // Only a named stack is handled; its name is stored in the entity and later returned by
        // the entity's m_5446_ as the menu title.
        if (stack.m_41788_()) {
            BlockEntity be = world.m_7702_(pos);
            if (be instanceof CryoFridgeBlockEntity fridge) {
                fridge.m_58638_(stack.m_41786_());
            }
        }
    }

    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Only drop the contents when the block is actually replaced by a different one
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity be = world.m_7702_(pos);
            if (be instanceof CryoFridgeBlockEntity fridge) {
                // Dropping runs before super.m_6810_, while the block entity can still be read.
                // m_46717_ then tells neighbours the output changed.
                Containers.m_19002_(world, pos, fridge);
                world.m_46717_(pos, this);
            }
            super.m_6810_(state, world, pos, newState, isMoving);
        }
    }

    @Override
    public boolean m_7278_(BlockState state) {
        // Enables comparator output, which m_6782_ computes.
        return true;
    }

    @Override
    public int m_6782_(BlockState state, Level world, BlockPos pos) {
        BlockEntity be = world.m_7702_(pos);
        // The signal comes from the fridge's slots; with no fridge entity the output is 0.
        return be instanceof CryoFridgeBlockEntity fridge ? AbstractContainerMenu.m_38938_(fridge) : 0;
    }

    @Override
    public boolean m_7357_(BlockState state, BlockGetter world, BlockPos pos, PathComputationType type) {
        // Returning false for every computation type means pathfinding never treats the block as
        // passable.
        return false;
    }
}
