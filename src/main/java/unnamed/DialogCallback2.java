/*
 * Every method has an empty or forwarding default, so an implementer overrides only the events its
 * dialog fires. Button presses run down two chains: onPositiveClick calls onOkClick, which calls
 * onPositive, and onNegativeClick calls onCancelClick, which calls onNegative. DialogManager2
 * enters these chains at onOkClick and onCancelClick, and it also calls onShow and the no-argument
 * onDismiss.
 */
package unnamed;

import android.view.View;

import java.util.List;

/** Callbacks of the permission and protocol dialogs; a caller overrides the ones it needs. */
public interface DialogCallback2 {
    /**
     * An override that does not call this default cuts onPositive off, both for direct calls and
     * for calls coming through onPositiveClick.
     */
    default void onOkClick(View okBtn) {
        onPositive(okBtn);
    }

    /**
     * The cancel side works the same way: an override that skips this default means onNegative is
     * never reached through the chain.
     */
    default void onCancelClick(View cancelBtn) {
        onNegative(cancelBtn);
    }

    /** the permission dialogs' names of the two buttons */
    default void onPositive(View view) {
    }

    default void onNegative(View view) {
    }

    default void onPositiveClick(View view) {
        onOkClick(view);
    }

    default void onNegativeClick(View view) {
        onCancelClick(view);
    }

    default void onUserAgreementClick() {
    }

    default void onPrivacyPolicyClick() {
    }

    default void onPermissionGranted() {
    }

    default void onPermissionDenied(List<String> permissions) {
    }

    default void onPermissionDeniedForever(List<String> permissions) {
    }

    default void onPermissionListGranted(List<String> permissions) {
    }

    default void onGranted() {
    }

    default void onDeniedForever(List<String> permissions) {
    }

    default void onViewClick(View view) {
    }

    default void onDismiss(View view) {
    }

    default void onGranted(List<String> permissions) {
    }

    default void onDenied(List<String> permissions) {
    }

    default void onRefused(List<String> permissions) {
    }

    default void onResult(boolean allGranted) {
    }

    default void onGuideRequested() {
    }

    default void onNeverAskAgain(List<String> permissions) {
    }

    default void onShow() {
    }

    default void onHide() {
    }

    /**
     * DialogManager2 calls this no-argument form, not onDismiss(View), each time one of its
     * dialogs closes.
     */
    default void onDismiss() {
    }

    default void onPermanentlyDenied(List<String> permissions) {
    }

    default void onRationale(List<String> permissions) {
    }

    default void onPermissionFailure(List<String> permissions) {
    }

    default void onPermissionNeverAsk(List<String> permissions) {
    }

    /** the feedback page's permission dialogs: confirmed, cancelled, shown and dismissed */
    default void onConfirm() {
    }

    default void onCancel() {
    }

    default void onDialogShow(View view) {
    }

    default void onDialogDismiss(View view) {
    }
}
