// Minecraft/Forge stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public record BlockState(Block block, Map<DirectionProperty, Direction> values) {
    public BlockState m_61124_(DirectionProperty property, Direction value) {
        Map<DirectionProperty, Direction> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, Map.copyOf(changed));
    }

    /**
     * A property the state lacks gives null here, unlike Minecraft, which throws.
     */
    public Direction m_61143_(DirectionProperty property) { return values.get(property); }
    public BlockState m_60717_(Rotation rotation) { return block.m_6843_(this, rotation); }
    public boolean m_60713_(Block block) { return this.block == block; }
    public Block m_60734_() { return block; }
}
