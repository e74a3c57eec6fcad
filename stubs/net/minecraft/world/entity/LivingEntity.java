// Minecraft/Forge stand-in.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private float health = 20.0F;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public float getHealth() { return health; }
    /**
     * Stores any value, whereas Minecraft's setHealth clamps it between zero and the maximum
     * health.
     */
    public void setHealth(float health) { this.health = health; }

    @Override protected void addAdditionalSaveData(CompoundTag tag) { tag.putFloat("Health", health); }
    @Override protected void readAdditionalSaveData(CompoundTag tag) { if (tag.m_128441_("Health")) { health = tag.getFloat("Health"); } }
}
