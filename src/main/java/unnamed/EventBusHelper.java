/*
 * A stateless wrapper: every call goes straight to EventBus.getDefault(), so it shares subscribers
 * with any code that uses the default bus directly.
 */
package unnamed;

import org.simple.eventbus.EventBus;

/**
 * The app's event bus (the default EventBus): register/unregister subscribers, post events.
 */
public final class EventBusHelper {
    private static final EventBusHelper INSTANCE = new EventBusHelper();

    private EventBusHelper() {
    }

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike EventRegistry, it keeps no record of who is registered, so each call reaches the bus,
     * repeated calls included.
     */
    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
