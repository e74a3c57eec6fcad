// Minecraft/Forge stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.*;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** LEFT_RIGHT turns north and south round, FRONT_BACK east and west. */
    public Rotation m_54846_(Direction direction) {
        boolean flipped = this == LEFT_RIGHT && direction.z != 0 || this == FRONT_BACK && direction.x != 0;
        return flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
