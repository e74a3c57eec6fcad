// Minecraft/Forge stand-in.
package net.minecraft.world.phys.shapes;

import java.util.*;
import net.minecraft.world.phys.*;

public final class Shapes {
    /**
     * Just concatenates boxes, unlike Minecraft, which merges the shapes.
     */
    public static VoxelShape m_83124_(VoxelShape first, VoxelShape... others) {
        List<AABB> boxes = new ArrayList<>(first.boxes());
        for (VoxelShape other : others) { boxes.addAll(other.boxes()); }
        return new VoxelShape(boxes);
    }
}
