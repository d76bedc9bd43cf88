/*
 * Builds and shows an AlertDialog on the given context, skipping null input and finishing
 * activities; the OK button only dismisses it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.taldalin.weather.entitys.QjHealthAdviceBean;

/** Shows one health advice of the air quality page in a dialog: its brief as title, its details as text. */
public final class HealthDialogUtil {
    private HealthDialogUtil() {
    }

    public static void show(Context context, QjHealthAdviceBean bean) {
        if (context == null || bean == null) return;
        // Showing a dialog on a finishing activity can fail with a window error, so the call is
        // skipped instead.
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        // Empty details fall back to the brief, so the message is not blank whenever the brief has
        // text.
        String message = TextUtils.isEmpty(bean.getDetails()) ? bean.getBrief() : bean.getDetails();
        try {
            new AlertDialog.Builder(context)
                    .setTitle(bean.getBrief())
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        } catch (RuntimeException ignored) {
            // not an AppCompat themed context
        }
    }
}
