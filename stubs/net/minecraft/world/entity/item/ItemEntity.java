// Minecraft/Forge stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
    private static final EntityType<ItemEntity> TYPE = new EntityType<>(null, 0.25F, 0.25F);
    private final ItemStack item;

    /**
     * Sets no random motion, unlike Minecraft's ItemEntity constructor.
     */
    public ItemEntity(Level level, double x, double y, double z, ItemStack item) { super(TYPE, level); m_7678_(x, y, z, 0.0F, 0.0F); this.item = item; }

    public ItemStack getItem() { return item; }
}
