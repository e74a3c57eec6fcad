// Minecraft/Forge stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import net.minecraft.core.*;

public class DirectionProperty {
    public final List<Direction> values;

    /**
     * The name is dropped here; Minecraft keeps it.
     */
    public DirectionProperty(String name, List<Direction> values) { this.values = values; }
}
