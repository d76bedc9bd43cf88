/*
 * Nothing is stored or sent: track runs synchronously, and a null callback makes it do nothing.
 */
package unnamed;

/**
 * Statistics of list slides (a plain stand-in, like the other statistics): each tracked slide is handed to its
 * callback at once with the page and the event it was tracked under.
 */
public final class EventTracker {

    private EventTracker() {
    }

    public interface EventCallback {
        void onEvent(String key, String value);
    }

    public static void track(String pageId, String event, EventCallback callback) {
        if (callback != null) {
            // The page id is passed as the key and the event as the value.
            callback.onEvent(pageId, event);
        }
    }
}
