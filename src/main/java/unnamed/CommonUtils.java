/*
 * Static helpers for the feedback pages. Toasts go through ToastUtil and the network check goes
 * through TsNetworkUtils.
 */
package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

/** Small helpers of the feedback pages: text counter, toasts, empty checks, log. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** shows "typed/max" under an input as it changes */
    public static void bindTextCounter(Activity activity, EditText input, TextView counter, int max) {
        // Shows the count before any typing, for example 0/200 for an empty input. The watcher
        // only updates the text and does not stop input beyond max.
        counter.setText(input.length() + "/" + max);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters after each edit: 12 characters with a max of 200 shows 12/200.
                counter.setText(s.length() + "/" + max);
            }
        });
    }

    public static void showToast(String text) {
        ToastUtil.showToast(text);
    }

    public static void showMessage(Activity activity, String text) {
        ToastUtil.showToast(text);
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyText(String text) {
        return TextUtils.isEmpty(text);
    }

    public static void log(String message) {
        // valueOf turns a null message into the text null instead of failing.
        Log.d("CommonUtils", String.valueOf(message));
    }

    /** whether the phone is online (the ranking share page asks before sharing) */
    public static boolean isNetworkAvailable(android.content.Context context) {
        return com.zalrilor.libary.utils.TsNetworkUtils.isNetworkAvailable(context);
    }
}
