// Minecraft/Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final Map<String, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }
    public static <B> DeferredRegister<B> create(ForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }

    @SuppressWarnings("unchecked")
    public static <B> DeferredRegister<B> create(ResourceKey<B> key, String modid) {
        return create((ForgeRegistry<B>) ForgeRegistries.ALL.stream()
                .filter(registry -> registry.getRegistryKey().equals(key)).findFirst().orElseThrow(), modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        // A repeated name replaces the earlier supplier here; Forge throws on duplicates.
        entries.put(name, supplier);
        return new RegistryObject<>(registry, new ResourceLocation(modid, name));
    }

    public void register(IEventBus bus) {
        // Calling this twice adds a second listener; Forge throws.
        bus.addListener(RegisterEvent.class, event -> {
            if (event.getRegistryKey().equals(registry.getRegistryKey())) {
                entries.forEach((name, supplier) -> registry.register(new ResourceLocation(modid, name), supplier.get()));
            }
        });
    }
}
