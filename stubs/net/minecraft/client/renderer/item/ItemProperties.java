// Minecraft/Forge stand-in.
package net.minecraft.client.renderer.item;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public final class ItemProperties {
    private static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new HashMap<>();

    public static void register(Item item, ResourceLocation id, ClampedItemPropertyFunction property) {
        PROPERTIES.computeIfAbsent(item, key -> new HashMap<>()).put(id, property);
    }

    public static ClampedItemPropertyFunction getProperty(Item item, ResourceLocation id) { return PROPERTIES.getOrDefault(item, Map.of()).get(id); }
    /**
     * Here call is the whole function and nothing is clamped. Minecraft's call clamps the
     * unclamped value to between 0 and 1.
     */
    public interface ClampedItemPropertyFunction { float call(ItemStack stack, Level level, LivingEntity entity, int seed); }
}
