// Minecraft/Forge stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public class Mob extends LivingEntity {
    public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
    /**
     * Plays nothing here, unlike Minecraft.
     */
    public void m_8032_() {}
}
