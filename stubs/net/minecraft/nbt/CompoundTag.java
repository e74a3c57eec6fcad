// Minecraft/Forge stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void m_128359_(String key, String value) { values.put(key, value); }
    public Tag m_128365_(String key, Tag tag) { return values.put(key, tag) instanceof Tag previous ? previous : null; }
    public void m_128379_(String key, boolean value) { putByte(key, (byte) (value ? 1 : 0)); }
    public void putByte(String key, byte value) { values.put(key, value); }
    public void putFloat(String key, float value) { values.put(key, value); }

    /** Type ids: 1 byte, 5 float, 8 string, 9 list, 10 compound. */
    public boolean m_128425_(String key, int type) {
        Object value = values.get(key);
        int id = value instanceof Byte ? 1 : value instanceof Float ? 5 : value instanceof String ? 8
                : value instanceof ListTag ? 9 : value instanceof CompoundTag ? 10 : 0;
        // No id matches 99 here, unlike Minecraft, where 99 accepts any numeric tag. Ints, longs,
        // shorts, doubles and other tag types all report 0.
        return id != 0 && id == type;
    }

    public boolean m_128441_(String key) { return values.containsKey(key); }
    public boolean m_128456_() { return values.isEmpty(); }
    public String m_128461_(String key) { return values.get(key) instanceof String value ? value : ""; }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag value ? value : new CompoundTag(); }
    public ListTag getList(String key) { return values.get(key) instanceof ListTag value ? value : new ListTag(); }
    public byte getByte(String key) { return values.get(key) instanceof Byte value ? value : 0; }
    public float getFloat(String key) { return values.get(key) instanceof Float value ? value : 0; }
    public boolean m_128471_(String key) { return getByte(key) != 0; }
    public void m_128473_(String key) { values.remove(key); }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof Tag tag ? tag.m_6426_() : value));
        return copy;
    }

    @Override public boolean equals(Object other) { return other instanceof CompoundTag tag && values.equals(tag.values); }
    @Override public int hashCode() { return values.hashCode(); }
}
