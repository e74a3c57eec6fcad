// Minecraft/Forge stand-in.
package net.minecraft.core;

import java.util.*;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    /** Clockwise seen from above, starting at yaw 0. */
    private static final List<Direction> HORIZONTALS = List.of(SOUTH, WEST, NORTH, EAST);
    public final int x, y, z;

    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public static Direction fromYRot(double yRot) { return SOUTH.rotated((int) Math.floor(yRot / 90.0 + 0.5)); }
    public Direction m_122424_() { return values()[ordinal() ^ 1]; }

    public Direction rotated(int clockwiseQuarterTurns) {
        int index = HORIZONTALS.indexOf(this);
        // Up and down come back unchanged, whereas Minecraft's getClockWise throws for them.
        return index < 0 ? this : HORIZONTALS.get(Math.floorMod(index + clockwiseQuarterTurns, 4));
    }
}
