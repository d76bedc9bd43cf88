/*
 * One callback interface shared by several selection, dialog and permission flows. Implementers
 * must supply the six abstract methods for select, remove, list select, cancel, confirm and
 * submit. Every other method is a default that does nothing, so each implementer overrides only
 * the events it needs. onConfirm exists both without arguments, which is abstract, and with a type
 * string, which is a default.
 */
package unnamed;

import java.util.List;

public interface DialogActionListener2 {

    void onSelected(String condition) ;

    void onRemoved(String condition) ;

    void onListSelected(List<String> data) ;

    void clickCancel() ;

    void onConfirm();

    void onSubmit(List<String> dataList);

    default void onPermissionGranted() {
    }

    default void onPermissionDenied(String permission) {
    }

    default void onPermissionDeniedForever(String permission) {
    }

    default void onConfirm(String type) {
    }

    default void onReject(String type) {
    }

    default void onPermanentlyDenied(List<String> permissions) {
    }

    default void onDenied(List<String> permissions) {
    }

    default void onGranted() {
    }

    default void onSuccess(String text) {
    }

    default void onFailure(String text) {
    }

    default void onClose() {
    }

    default void onError(String text) {
    }

    default void onUnavailable() {
    }

    default void onDeniedPermanently(List<String> permissions) {
    }
}
