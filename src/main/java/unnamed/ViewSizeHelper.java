/*
 * Converts dp to whole pixels using the display's density.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

/** dp to pixels. */
public final class ViewSizeHelper {
    private ViewSizeHelper() {
    }

    public static int dp2px(Context context, float dp) {
        if (context == null) {
            // Without a context the dp value is returned truncated, as if the density were 1.
            return (int) dp;
        }
        // Adding 0.5 before the cast rounds: 10 dp at density 2.75 is 27.5, which gives 28.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
