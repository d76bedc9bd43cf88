/*
 * Holds static members only; the click handler ignores both of its arguments and returns at once.
 */
package unnamed;

/** The default handling of a retain ad's gift click for callbacks that override it: nothing more to do. */
public final class RetainAdHelper {
    private RetainAdHelper() {
    }

    public static void onGiftClick(AdPopupManager.RetainCallback callback, String giftName) {
    }
}
