/*
 * Colours a range of a caller's SpannableStringBuilder with the R.color.qj_c_tab_selected colour,
 * then puts that text into a view.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.taldalin.tianqi.R;

/** Highlights part of a text (in the accent colour) and shows it in a text view. */
public final class TextSpanHelper {
    private TextSpanHelper() {
    }

    public static void applySpan(Context context, SpannableStringBuilder text, int start, int end, TextView target) {
        if (text == null || target == null) return;
        // Both ends are clamped into the text and the end is kept at or after the start. With
        // length 10, start -3 and end 20 give 0..10, while start 8 and end 5 give the empty range
        // 8..8.
        int s = Math.max(0, Math.min(start, text.length()));
        int e = Math.max(s, Math.min(end, text.length()));
        // An empty range or a missing context skips the colour, but the text is still set. The
        // span is added to the caller's builder itself, so repeated calls stack spans on it.
        if (context != null && e > s) {
            text.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.qj_c_tab_selected)), s, e,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        target.setText(text);
    }
}
