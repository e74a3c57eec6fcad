// Minecraft/Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.*;

public class ForgeRegistry<V> {
    private final ResourceKey<V> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

    ForgeRegistry(String name) { key = ResourceKey.createRegistryKey(new ResourceLocation("minecraft", name)); }
    public ResourceKey<V> getRegistryKey() { return key; }
    /**
     * Unknown: null; Forge's block/item registries give air.
     */
    public V getValue(ResourceLocation key) { return values.get(key); }

    public ResourceLocation getKey(V value) {
        return values.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public void register(ResourceLocation key, V value) { values.put(key, value); }
    public Set<ResourceLocation> getKeys() { return values.keySet(); }
}
