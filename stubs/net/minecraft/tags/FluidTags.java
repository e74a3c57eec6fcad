// Minecraft/Forge stand-in.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.level.material.*;

public final class FluidTags {
    public static final TagKey<Fluid> f_13131_ = TagKey.m_203882_(
            ResourceKey.createRegistryKey(new ResourceLocation("minecraft", "fluid")), new ResourceLocation("minecraft", "water"));
}
