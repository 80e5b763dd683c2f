// Stand-in for the loader's EventBus: dispatches @SubscribeEvent methods by event type, the generic
// type of a GenericEvent included, and skips canceled events for listeners that don't receive them.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private record Listener(Class<?> eventType, Type generic, boolean receiveCanceled, Consumer<Event> call) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
				// Methods with the wrong parameter count are skipped silently, where Forge's bus
				// rejects them with an exception.
				if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass || m.getParameterCount() != 1)
					continue;
				m.setAccessible(true);
				Type param = m.getGenericParameterTypes()[0];
				Type generic = param instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null;
				if (generic instanceof ParameterizedType p)
					generic = p.getRawType();
				Object self = isClass ? null : target;
				listeners.add(new Listener(m.getParameterTypes()[0], generic instanceof Class ? generic : null, sub.receiveCanceled(), e -> {
					try {
						m.invoke(self, e);
					} catch (InvocationTargetException ex) {
						if (ex.getCause() instanceof RuntimeException re)
							throw re;
						throw new RuntimeException(ex.getCause());
					} catch (IllegalAccessException ex) {
						throw new RuntimeException(ex);
					}
				}));
			}
			if (isClass)
				break;
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer) {
		listeners.add(new Listener(eventType, null, false, e -> consumer.accept((T) e)));
	}

	@Override
	public boolean post(Event event) {
		// Listeners run in registration order, since this stub has no priorities, unlike Forge,
		// which sorts them by EventPriority.
		for (Listener l : new ArrayList<>(listeners)) {
			if (!l.eventType.isInstance(event))
				continue;
			if (l.generic != null && !(event instanceof GenericEvent<?> g && l.generic.equals(g.getGenericType())))
				continue;
			if (event.isCanceled() && !l.receiveCanceled)
				continue;
			l.call.accept(event);
		}
		return event.isCanceled();
	}
}
