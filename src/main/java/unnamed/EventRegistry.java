/*
 * Unlike EventBusHelper, it remembers who is registered, so a duplicate register call or an
 * unmatched unregister call never reaches the default bus.
 */
package unnamed;

import org.simple.eventbus.EventBus;

/** Registers a page with the event bus (once). */
public final class EventRegistry {
    private static final EventRegistry INSTANCE = new EventRegistry();
    /**
     * Weak keys let a page be garbage-collected without unregistering; membership goes by the
     * subscriber's equals and hashCode.
     */
    private final java.util.Set<Object> registered = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    public static EventRegistry getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        // add returns false for a subscriber already in the set, which skips a second bus
        // registration; null is ignored.
        if (subscriber != null && registered.add(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber != null && registered.remove(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
