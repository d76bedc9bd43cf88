package unnamed;

import java.util.List;

public interface DialogActionListener2 {

    default void onSelected(String condition) {
    }

    default void onRemoved(String condition) {
    }

    default void onListSelected(List<String> data) {
    }

    default void clickCancel() {
    }

    default void onConfirm() {
    }

    default void onSubmit(List<String> dataList) {
    }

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
