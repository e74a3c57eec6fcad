// Minecraft/Forge stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

/**
 * Keeps a single state, unlike Minecraft, which holds every combination of property values.
 */
public class StateDefinition<O, S> {
    private final S any;

    private StateDefinition(S any) { this.any = any; }
    public S m_61090_() { return any; }

    /** Builds the state that has each property at its first value. */
    public static class Builder<O, S> {
        private final O owner;
        private final Map<DirectionProperty, Direction> values = new HashMap<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> m_61104_(DirectionProperty... properties) {
            Arrays.stream(properties).forEach(property -> values.put(property, property.values.get(0)));
            return this;
        }

        @SuppressWarnings("unchecked")
        public StateDefinition<O, S> create() { return new StateDefinition<>((S) new BlockState((Block) owner, Map.copyOf(values))); }
    }
}
