// Minecraft/Forge stand-in.
package net.minecraft.resources;

/** The key of a registry of T. */
public record ResourceKey<T>(ResourceLocation location) {
    public static <T> ResourceKey<T> createRegistryKey(ResourceLocation location) { return new ResourceKey<>(location); }
}
