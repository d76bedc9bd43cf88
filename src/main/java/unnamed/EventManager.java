/*
 * A single process-wide instance holds the listener list. put, post and postEvent all equal send,
 * which calls every listener synchronously on the caller's thread with the key and the message, so
 * each listener must filter by key itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keyed messages between pages: registered {@link MessageListener}s get every message sent under any key.
 */
public final class EventManager {
    private static final EventManager INSTANCE = new EventManager();

    private final List<MessageListener> listeners = new CopyOnWriteArrayList<>();

    private EventManager() {
    }

    public static EventManager getInstance() {
        return INSTANCE;
    }

    public void register(MessageListener listener) {
        // Null is ignored, and a listener already present (by equals) is not added again, so it
        // gets each message once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(MessageListener listener) {
        listeners.remove(listener);
    }

    public void put(String key, Object message) {
        send(key, message);
    }

    public void post(String key, Object message) {
        send(key, message);
    }

    public void postEvent(String key, Object message) {
        send(key, message);
    }

    public void send(String key, Object message) {
        // Iterating a snapshot lets a listener unregister itself or others during delivery. A
        // listener added meanwhile starts with the next message, and an exception from one
        // listener stops delivery to the rest.
        for (MessageListener listener : new ArrayList<>(listeners)) {
            listener.onMessage(key, message);
        }
    }
}
