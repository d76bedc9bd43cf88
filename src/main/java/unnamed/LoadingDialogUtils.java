/*
 * Keeps at most one Dialog in a static field. show first dismisses any current dialog, builds a
 * centred spinner with an optional message, and records the dialog only if showing it succeeded.
 * dismiss clears the field before closing the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** One loading dialog at a time: a spinner with an optional message, shown over a page until dismissed. */
public class LoadingDialogUtils {
    /**
     * The field also keeps the dialog's context referenced until dismiss or the next show.
     */
    private static Dialog sDialog;

    public static void show(Context context, String message) {
        dismiss();
        // A null context or a finishing activity gets no dialog; the dismiss above has already
        // closed any previous one.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) return;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // 16 dp of padding: a density of 2.0 gives 32 px and 3.0 gives 48.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        content.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setText(message);
            content.addView(text);
        }
        Dialog dialog = new Dialog(context);
        dialog.setContentView(content);
        // Back cancels without going through dismiss here, so sDialog keeps the closed dialog and
        // isShowing reports false through it.
        dialog.setCancelable(true);
        try {
            dialog.show();
            sDialog = dialog;
        } catch (RuntimeException e) {
            sDialog = null;
        }
    }

    public static void show(Context context) {
        show(context, null);
    }

    public static boolean isShowing() {
        return sDialog != null && sDialog.isShowing();
    }

    public static void dismiss() {
        Dialog dialog = sDialog;
        // The field is cleared first, so a throwing dismiss never leaves a stale reference.
        sDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
            }
        }
    }
}
