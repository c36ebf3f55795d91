// Stand-in for Forge: calls the @SubscribeEvent methods of each registered object whose parameter
// takes the event posted.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private final List<Object> listeners = new ArrayList<Object>();

	/** Subscribes the object's @SubscribeEvent methods; an object already registered is left as it is. */
	public void register(Object target) {
		if (!listeners.contains(target)) {
			listeners.add(target);
		}
	}

	/** Returns whether the event was cancelled. */
	public boolean post(Event event) {
		// Unlike Forge, later handlers run even after a cancel.
		for (Object target : listeners) {
			for (Method method : target.getClass().getMethods()) {
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(target, event);
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
		return event.isCanceled();
	}
}
