// Minecraft/Forge stand-in.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe != null && Modifier.isStatic(method.getModifiers())) {
                listeners.add(new Listener(subscribe.priority(), method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }));
            }
        }
    }

    @Override
    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
        listeners.add(new Listener(EventPriority.NORMAL, type, event -> listener.accept(type.cast(event))));
    }

    @Override
    public boolean post(Event event) {
        listeners.stream().filter(listener -> listener.type.isInstance(event)).sorted(Comparator.comparing(Listener::priority))
                .forEach(listener -> { if (!event.isCanceled()) { listener.call.accept(event); } });
        return event.isCanceled();
    }

    private record Listener(EventPriority priority, Class<?> type, Consumer<Event> call) {}
}
