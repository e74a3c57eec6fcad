// Minecraft/Forge stand-in.
package net.minecraft.nbt;

import java.util.*;

/**
 * Holds any objects, not only tags of one type as Minecraft's does.
 */
public class ListTag extends ArrayList<Object> implements Tag {
    @Override
    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        for (Object value : this) { copy.add(value instanceof Tag tag ? tag.m_6426_() : value); }
        return copy;
    }
}
