/*
 * The error text is ignored; the callback must not be null, since onHide is called
 * unconditionally.
 */
package unnamed;

/** The default handling of a gift ad's error for callbacks that override it: the gift is gone, the ad is hidden. */
public final class GiftHelper {
    private GiftHelper() {
    }

    public static void handleError(GiftCallback callback, String error) {
        callback.onHide();
    }
}
