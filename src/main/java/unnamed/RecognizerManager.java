/*
 * An eagerly created singleton grouping a no-op show, a forward to the voice permission dialog and
 * a small AlertDialog builder. showDialog is the base: createDialog turns any data into text and
 * adapts its listener, and buildDialog casts its context and calls createDialog. All three
 * therefore return the same kind of dialog, or null.
 */
package unnamed;

import java.util.List;
import android.app.Activity;

import android.app.AlertDialog;
import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The speech-recognizer entry of the home page, shown when its card scrolls in and the recognizer switch is on.
 * Speech recognition is a device service that this build does not have: show() opens nothing.
 */
public final class RecognizerManager {
    private static final RecognizerManager INSTANCE = new RecognizerManager();

    private RecognizerManager() {
    }

    public static RecognizerManager getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, Fragment fragment) {
    }

    /** The voice broadcast's permission request: the permission dialog of PermissionDialogHelper2. */
    public void requestPermission(FragmentActivity activity, PermissionDialogHelper2.DialogCallbackAdapter callback) {
        PermissionDialogHelper2.getInstance().showVoicePermissionDialog(activity, callback);
    }

    /** shows a dialog with the title and text: confirm answers onConfirm, cancel clickCancel (the home queue's permission entry) */
    public Dialog showDialog(Activity activity, String content, String title, DialogActionListener2 listener) {
        // A null or finishing activity gets no dialog and null back, since a finishing activity's
        // window can no longer show one; callers must handle that null.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // Confirm calls onConfirm with an empty string and cancel calls clickCancel, and
        // AlertDialog closes itself on either button. The listener must be non-null by the time a
        // button is pressed.
        Dialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(content)
                .setPositiveButton(android.R.string.ok, (d, w) -> listener.onConfirm(""))
                .setNegativeButton(android.R.string.cancel, (d, w) -> listener.clickCancel())
                .create();
        dialog.show();
        return dialog;
    }

    /** shows the dialog of the data it is given (its text): confirm answers onSuccess, cancel clickCancel */
    public Dialog createDialog(Activity activity, Object data, DialogActionListener2 listener) {
        // Null data becomes empty text, and the title is always empty. The adapter ignores every
        // callback except onConfirm(String) and clickCancel. A confirm therefore reaches the
        // caller as onSuccess with the empty string that showDialog passes.
        return showDialog(activity, data == null ? "" : String.valueOf(data), "", new DialogActionListener2() {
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
            public void onConfirm(String type) {
                listener.onSuccess(type);
            }

            @Override
            public void clickCancel() {
                listener.clickCancel();
            }
        });
    }

    /** the weather service's dialog: the dialog of createDialog on the given page */
    public Dialog buildDialog(android.content.Context context, Fragment fragment, Object data, DialogActionListener2 listener) {
        // The context must be an Activity, or the cast throws ClassCastException.
        return createDialog((Activity) context, data, listener);
    }
}
