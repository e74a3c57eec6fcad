// Minecraft/Forge stand-in: Forge's loading of this mod.
package net.minecraftforge.fml.javafmlmod;

import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.toml.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.registries.*;

/** Constructs the mod that META-INF/mods.toml names, subscribes its event subscribers, fires registration and setup. */
public final class ModLoader {
    private static String modId;

    /** Loads the mod once per run; returns its id. */
    public static String load(boolean client) throws Exception {
        if (modId != null) { return modId; }
        URL modsToml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        // Only the first entry under mods is loaded, while Forge loads each mod a mods.toml lists.
        modId = new TomlParser().parse(modsToml).<List<Config>>get("mods").get(0).get("modId");
        IEventBus modBus = new EventBus();
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modBus);
        // The mod's classes are those beside its mods.toml.
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) { type.getConstructor().newInstance(); }
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(client ? Dist.CLIENT : Dist.DEDICATED_SERVER)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        }
        // Only these six registries get a RegisterEvent, while Forge posts one for every registry.
        ForgeRegistries.ALL.forEach(registry -> modBus.post(new RegisterEvent(registry.getRegistryKey())));
        // No common setup event is posted here, though Forge fires FMLCommonSetupEvent before
        // client setup.
        if (client) {
            FMLClientSetupEvent setup = new FMLClientSetupEvent();
            modBus.post(setup);
            setup.runQueuedWork();
        }
        return modId;
    }

    /** Loads the mod as a client and prints what it registered. */
    public static void main(String[] args) throws Exception {
        String namespace = load(true);
        for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
            registry.getKeys().stream().filter(id -> id.namespace().equals(namespace)).forEach(id -> {
                Object value = registry.getValue(id);
                System.out.println(registry.getRegistryKey().location() + " " + id + ": " + value.getClass().getSimpleName());
                if (value instanceof CreativeModeTab tab) {
                    System.out.println("  title " + ((MutableComponent) tab.getDisplayName()).translate
                            + ", icon " + ForgeRegistries.ITEMS.getKey(tab.getIconItem().getItem()) + ", items " + tab.getDisplayItems().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.getItem())).toList());
                }
            });
        }
    }
}
