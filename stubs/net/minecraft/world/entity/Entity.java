// Minecraft/Forge stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.registries.*;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    protected double x, y, z;
    private float yRot, xRot;
    private UUID uuid = UUID.randomUUID();
    private Component customName;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private RemovalReason removalReason;
    public boolean shiftKeyDown;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public UUID getUUID() { return uuid; }
    public Component getCustomName() { return customName; }
    public void setCustomName(Component name) { customName = name; }
    public Component m_5446_() { return customName != null ? customName : type.m_20676_(); }
    public boolean m_6144_() { return shiftKeyDown; }
    /**
     * Rides with no checks and keeps any earlier vehicle's passenger list unchanged, while
     * Minecraft's startRiding can refuse and returns a boolean.
     */
    public void startRiding(Entity vehicle) { this.vehicle = vehicle; vehicle.passengers.add(this); }
    public boolean m_20159_() { return vehicle != null; }
    public void m_8127_() { if (vehicle != null) { vehicle.passengers.remove(this); vehicle = null; } }
    public void m_20153_() { List.copyOf(passengers).forEach(Entity::m_8127_); }

    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("id", String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(type)));
        // The UUID is saved as a string here, whereas Minecraft stores it as an int array.
        tag.m_128359_("UUID", uuid.toString());
        ListTag pos = new ListTag();
        pos.addAll(List.of(x, y, z));
        tag.m_128365_("Pos", pos);
        if (customName != null) { tag.m_128359_("CustomName", Component.Serializer.m_130703_(customName)); }
        addAdditionalSaveData(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        if (tag.m_128441_("UUID")) { uuid = UUID.fromString(tag.m_128461_("UUID")); }
        ListTag pos = tag.getList("Pos");
        // The saved Rotation is not read, so the current yaw and pitch stay, unlike Minecraft's
        // load.
        if (pos.size() == 3) { m_7678_((double) pos.get(0), (double) pos.get(1), (double) pos.get(2), yRot, xRot); }
        if (tag.m_128425_("CustomName", 8)) { customName = Component.Serializer.m_130701_(tag.m_128461_("CustomName")); }
        readAdditionalSaveData(tag);
    }

    protected void addAdditionalSaveData(CompoundTag tag) {}
    protected void readAdditionalSaveData(CompoundTag tag) {}
    public void m_142687_(RemovalReason reason) { removalReason = reason; level.entities.remove(this); }
    public boolean m_213877_() { return removalReason != null; }

    public AABB m_20191_() {
        double halfWidth = type.width / 2.0;
        return new AABB(x - halfWidth, y, z - halfWidth, x + halfWidth, y + type.height, z + halfWidth);
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x; this.y = y; this.z = z;
        this.yRot = yRot; this.xRot = xRot;
    }

    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public double m_20275_(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
    public enum RemovalReason { DISCARDED }
}
