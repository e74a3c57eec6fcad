// Minecraft/Forge stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.*;

/** The block goes to the neighbour on the clicked face. */
public record BlockPlaceContext(UseOnContext use) {
    /**
     * Never the clicked block itself, unlike Minecraft when that block is replaceable.
     */
    public BlockPos m_8083_() { return use.m_8083_().m_121945_(use.m_43719_()); }
    public Direction m_8125_() { return Direction.fromYRot(use.m_43723_().m_146908_()); }
}
