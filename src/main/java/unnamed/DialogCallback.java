/*
 * Listener for dialog events in which every method defaults to doing nothing, so implementers
 * override only what they need. By default, onConfirm forwards to onRetry and onDismiss forwards
 * to onOpenSettings.
 */
package unnamed;

import android.view.View;

import java.util.List;

public interface DialogCallback {

    default void onConfirm() {
        onRetry();
    }

    default void onDismiss() {
        onOpenSettings();
    }

    default void clickCancel() {
    }

    default void onRetry() {
    }

    default void onOpenSettings() {
    }

    default void onCancel() {
    }

    default void onGranted(List<String> granted) {
    }

    default void onDenied(List<String> denied) {
    }

    default void onPermissionsDenied(List<String> denied) {
    }

    default void onSettingChanged(boolean hasSettingChanged) {
    }

    default void onViewAttached(View dialogView) {
    }

    default void onViewClick(View dialogView) {
    }
}
