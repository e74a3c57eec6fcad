// Minecraft/Forge stand-in.
package net.minecraft.world.level.material;

import net.minecraft.tags.*;

public class FluidState {
    private final TagKey<Fluid> fluid;

    public FluidState(TagKey<Fluid> fluid) { this.fluid = fluid; }
    public boolean m_205070_(TagKey<Fluid> tag) { return tag.equals(fluid); }
}
