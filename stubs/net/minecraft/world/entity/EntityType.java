// Minecraft/Forge stand-in.
package net.minecraft.world.entity;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;
import com.google.gson.*;
import net.minecraft.network.chat.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class EntityType<T extends Entity> {
    private final EntityFactory<T> factory;
    public final float width;
    public final float height;

    public EntityType(EntityFactory<T> factory, float width, float height) { this.factory = factory; this.width = width; this.height = height; }
    public T m_20615_(Level level) { return factory == null ? null : factory.create(this, level); }
    public Component m_20676_() { return Component.m_237115_(ForgeRegistries.ENTITY_TYPES.getKey(this).toLanguageKey("entity")); }

    /** The tag's values from every data pack on the class path. */
    public boolean m_204039_(TagKey<EntityType<?>> tag) {
        String file = "data/" + tag.location().namespace() + "/tags/entity_types/" + tag.location().path() + ".json";
        String id = String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(this));
        try {
            for (URL url : Collections.list(EntityType.class.getClassLoader().getResources(file))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    // Reads the tag files on each call and matches plain ids only, while Minecraft
                    // binds tags at data load and also resolves nested tag references.
                    if (new Gson().fromJson(reader, TagFile.class).values().contains(id)) { return true; }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return false;
    }

    private record TagFile(List<String> values) {}
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
}
