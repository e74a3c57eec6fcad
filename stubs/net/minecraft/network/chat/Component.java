// Minecraft/Forge stand-in.
package net.minecraft.network.chat;

import com.google.gson.*;

public interface Component {
    MutableComponent m_6881_();
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }
    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key); }
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(null, key, args); }

    final class Serializer {
        private static final Gson GSON = new Gson();

        public static String m_130703_(Component component) { return GSON.toJson(component); }

        public static MutableComponent m_130701_(String json) {
            // Bad JSON gives null here, unlike Minecraft, whose parser throws.
            try { return GSON.fromJson(json, MutableComponent.class); } catch (RuntimeException e) { return null; }
        }
    }
}
