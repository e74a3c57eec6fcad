// Minecraft/Forge stand-in.
package net.minecraft.core;

import java.util.*;

/** A fixed-size list; clear() resets every element to the default. */
public class NonNullList<E> extends ArrayList<E> {
    private final E defaultValue;

    /**
     * Add still grows it, unlike Minecraft's.
     */
    private NonNullList(int size, E defaultValue) { super(Collections.nCopies(size, defaultValue)); this.defaultValue = defaultValue; }
    public static <E> NonNullList<E> m_122780_(int size, E defaultValue) { return new NonNullList<>(size, defaultValue); }
    @Override public void clear() { Collections.fill(this, defaultValue); }
}
