/*
 * Shows a dialog through RecognizerManager on the current activity from ActivityStackManager,
 * using the DialogEntity's content and title, and attaches the returned dialog to this helper. The
 * entity's listener is captured before the dialog is built. Each outcome that is handled dismisses
 * this helper first and then relays to that listener when it is non-null. Confirm, cancel and both
 * denial outcomes also cancel DialogManager item 4, while error and unavailable do not.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class ShowPrivacyAction extends BaseDialogHelper {
    public ShowPrivacyAction(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // This is set after super(), so anything the base constructor does runs before the type
        // becomes 3.
        this.dialogType = 3;
    }

    @Override
    public void show(DialogEntity dialogEntity) {
        AppLogger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This is captured as a final local so the anonymous callbacks can reach it after show
        // returns.
        final DialogActionListener2 dialogActionListener2 = dialogEntity.listener;
        Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
        // Every callback closes this dialog and forwards the outcome to the caller's listener
        attachDialog(RecognizerManager.getInstance().showDialog(currentActivity, dialogEntity.content, dialogEntity.title, new DialogActionListener2() {
            // This and the next four callbacks are empty: the dialog stays open and the caller
            // hears nothing.
            @Override
            public void onSelected(String condition) {
            }

            @Override
            public void onRemoved(String condition) {
            }

            @Override
            public void onListSelected(List<String> data) {
            }

            @Override
            public void onConfirm() {
            }

            @Override
            public void onSubmit(List<String> dataList) {
            }

            @Override
            public void onConfirm(String str) {
                ShowPrivacyAction.this.dismiss();
                // Item 4 is cancelled before the caller is notified, so the listener runs with
                // that item already gone.
                DialogManager.getInstance().cancelItem(4);
                DialogActionListener2 listener = dialogActionListener2;
                if (listener != null) {
                    listener.onConfirm(str);
                }
            }

            @Override
            public void onError(String str) {
                ShowPrivacyAction.this.dismiss();
                DialogActionListener2 listener = dialogActionListener2;
                if (listener != null) {
                    listener.onError(str);
                }
            }

            @Override
            public void onDenied(List<String> list) {
                // A denial reaches the caller as clickCancel, and the list of denied entries is
                // dropped.
                ShowPrivacyAction.this.dismiss();
                DialogManager.getInstance().cancelItem(4);
                DialogActionListener2 listener = dialogActionListener2;
                if (listener != null) {
                    listener.clickCancel();
                }
            }

            @Override
            public void clickCancel() {
                ShowPrivacyAction.this.dismiss();
                DialogManager.getInstance().cancelItem(4);
                DialogActionListener2 listener = dialogActionListener2;
                if (listener != null) {
                    listener.clickCancel();
                }
            }

            @Override
            public void onUnavailable() {
                // An unavailable dialog is reported as onError with an empty string and leaves
                // item 4 in place.
                ShowPrivacyAction.this.dismiss();
                DialogActionListener2 listener = dialogActionListener2;
                if (listener != null) {
                    listener.onError("");
                }
            }

            @Override
            public void onDeniedPermanently(List<String> list) {
                ShowPrivacyAction.this.dismiss();
                DialogManager.getInstance().cancelItem(4);
                DialogActionListener2 listener = dialogActionListener2;
                if (listener != null) {
                    listener.clickCancel();
                }
            }
        }));
    }
}
