/*
 * Static handlers, one per DialogCallback2 event, each taking the callback first and any
 * permission list after it; the class cannot be instantiated and every method returns at once.
 */
package unnamed;

import java.util.List;

/** Default behaviour of DialogCallback2's show/hide/granted/result events: nothing to do. */
public final class PermissionCallbacks {
    private PermissionCallbacks() {
    }

    public static void onShow(DialogCallback2 callback) {
    }

    public static void onHide(DialogCallback2 callback) {
    }

    /**
     * onGranted has two overloads, one with the granted permission list and one without.
     */
    public static void onGranted(DialogCallback2 callback, List<String> permissions) {
    }

    public static void onResult(DialogCallback2 callback, boolean allGranted) {
    }

    public static void onGranted(DialogCallback2 callback) {
    }

    public static void onDenied(DialogCallback2 callback, List<String> permissions) {
    }

    /**
     * Rationale, denied and permanently denied each receive the permissions concerned as a list.
     */
    public static void onRationale(DialogCallback2 callback, List<String> permissions) {
    }

    public static void onDismiss(DialogCallback2 callback) {
    }

    public static void onConfirm(DialogCallback2 callback) {
    }

    public static void onCancel(DialogCallback2 callback) {
    }

    public static void onPermanentlyDenied(DialogCallback2 callback, List<String> permissions) {
    }
}
