// Stand-in for Forge's class EventBus: calls the @SubscribeEvent methods of registered objects, by priority.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EventBus {
    /** Each handler method with the object it belongs to, highest priority first. */
    public final List<Object[]> listeners = new ArrayList<Object[]>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(new Object[] {target, method});
        }
        Collections.sort(listeners, new Comparator<Object[]>() {
            public int compare(Object[] a, Object[] b) {
                return subscription(a).priority().compareTo(subscription(b).priority());
            }
        });
    }

    /** True when the event ends up canceled. */
    public boolean post(Event event) {
        for (Object[] listener : listeners) {
            Method method = (Method) listener[1];
            if (method.getParameterTypes()[0].isInstance(event) && (!event.isCanceled() || subscription(listener).receiveCanceled())) {
                try {
                    method.invoke(listener[0], event);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                }
            }
        }
        return event.isCanceled();
    }

    private static SubscribeEvent subscription(Object[] listener) {
        return ((Method) listener[1]).getAnnotation(SubscribeEvent.class);
    }
}
