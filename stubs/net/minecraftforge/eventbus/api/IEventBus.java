// Stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();
    public <T> void addListener(Consumer<T> listener) { listeners.add(event -> { try { listener.accept((T) event); } catch (ClassCastException otherType) {} }); }
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) addListener(event -> {
                try { method.invoke(isClass ? null : target, method.getParameterTypes()[0].cast(event)); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
            });
        }
    }
    /**
     * Hands the event to every listener of its type: a listener shows its type only by failing its
     * cast, so a ClassCastException there means "another type".
     */
    public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}
