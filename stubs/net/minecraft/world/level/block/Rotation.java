// Minecraft/Forge stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.*;

/** Clockwise quarter turns, by ordinal. */
public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;
    public Direction m_55954_(Direction direction) { return direction.rotated(ordinal()); }
}
