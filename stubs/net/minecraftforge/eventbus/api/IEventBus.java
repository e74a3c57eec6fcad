// Minecraft/Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.util.function.*;

public interface IEventBus {
    void register(Class<?> subscriber);
    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);

    /** Calls the event's listeners by priority until one cancels it; true when cancelled. */
    boolean post(Event event);
}
