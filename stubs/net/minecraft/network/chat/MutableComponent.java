// Minecraft/Forge stand-in.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;

/** Literal text, or a translation key with its arguments, and a colour; its fields are its JSON. */
public class MutableComponent implements Component {
    public final String text;
    public final String translate;
    public final List<MutableComponent> with;
    public ChatFormatting color;

    MutableComponent(String text, String translate, Object... args) {
        this.text = text;
        this.translate = translate;
        with = args.length == 0 ? null : Arrays.stream(args)
                .map(arg -> arg instanceof MutableComponent component ? component : Component.m_237113_(String.valueOf(arg))).toList();
    }

    @Override public MutableComponent m_6881_() { return new MutableComponent(text, translate, with == null ? new Object[0] : with.toArray()).m_130940_(color); }
    public MutableComponent m_130940_(ChatFormatting color) { this.color = color; return this; }
}
