// Minecraft/Forge stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    private static final EntityType<Player> TYPE = new EntityType<>(null, 0.6F, 1.8F);
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu containerMenu;
    public Component actionBar;

    public Player(Level level) { super(TYPE, level); }
    public Inventory m_150109_() { return inventory; }

    public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
        // Ignores traceItem and drops even an empty stack, with no throw motion, where Minecraft
        // returns null for an empty stack.
        ItemEntity item = new ItemEntity(m_9236_(), x, y + 1.3, z, stack);
        m_9236_().m_7967_(item);
        return item;
    }

    public void m_5661_(Component message, boolean actionBar) { if (actionBar) { this.actionBar = message; } }
}
