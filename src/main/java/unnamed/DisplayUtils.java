/*
 * All conversions read the context's DisplayMetrics and fall into three rounding kinds: dpToPx
 * adds 0.5 and truncates, dp2pxRound and dpToPxRounded use Math.round, and the float methods
 * return the unrounded product. The aliases, the static DensityConverter and the Converter
 * instance all end in these few bodies, so a change to dpToPx reaches nearly every caller.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Density and screen-size conversions. Reached statically (DisplayUtils.dpToPx),
 * through DisplayUtils.DensityConverter, or through the converter objects.
 */
public final class DisplayUtils {

    public static final Converter converter = new Converter();
    /**
     * Both fields and both getters hand out this one instance; Converter holds no fields, so one
     * shared instance serves every caller.
     */
    public static final Converter densityConverter = converter;

    private DisplayUtils() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static Converter getConverter() {
        return converter;
    }

    public static Converter getDensityConverter() {
        return converter;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds halves up for positive values: 3dp at density 1.5
        // is 4.5 + 0.5 = 5.0, giving 5. For negative values the cast truncates toward zero, so
        // -0.7 px becomes (int) -0.2 = 0.
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int dpToPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2pxMargin(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2pxRound(Context context, float dp) {
        // Math.round floors x + 0.5, so it matches dpToPx for positive values but not for small
        // negative ones: -0.7 px gives -1 here and 0 from dpToPx.
        return Math.round(dp * metrics(context).density);
    }

    public static int toPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int convertDpToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPxInt(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPxRounded(Context context, float dp) {
        return Math.round(dp * metrics(context).density);
    }

    public static float dpToPxFloat(Context context, float dp) {
        // No rounding is applied, so 3dp at density 1.5 stays 4.5.
        return dp * metrics(context).density;
    }

    public static float dpToPxPrecise(Context context, float dp) {
        return dpToPxFloat(context, dp);
    }

    public static float scaledSize(Context context, float dp) {
        return dpToPxFloat(context, dp);
    }

    public static int spToPx(Context context, float sp) {
        // scaledDensity also follows the user's font scale: 10sp at density 2 with a font scale of
        // 1.3 gives 26.0 + 0.5, truncated to 26.
        return (int) (sp * metrics(context).scaledDensity + 0.5f);
    }

    public static int spToPx(Context context, int sp) {
        return spToPx(context, (float) sp);
    }

    public static float scaleTextSize(Context context, float sp) {
        return sp * metrics(context).scaledDensity;
    }

    public static int getScreenWidth(Context context) {
        // widthPixels is the current width of the display in pixels, so the value changes with
        // rotation.
        return metrics(context).widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /** Static access through the nested class name. */
    public static final class DensityConverter {
        private DensityConverter() {
        }

        public static int dpToPx(Context context, float dp) {
            return DisplayUtils.dpToPx(context, dp);
        }

        public static int dp2pxRound(Context context, float dp) {
        // Rounds with Math.round directly instead of calling DisplayUtils.dp2pxRound; it can use
        // the outer class's private metrics() because it is a nested class.
        return Math.round(dp * metrics(context).density);
    }

    public static int toPx(Context context, float dp) {
            return DisplayUtils.dpToPx(context, dp);
        }

        public static int getScreenWidth(Context context) {
            return DisplayUtils.getScreenWidth(context);
        }

        public static int getScreenHeight(Context context) {
            return DisplayUtils.getScreenHeight(context);
        }
    }

    /** The same conversions as an object (DisplayUtils.converter / densityConverter). */
    public static final class Converter {
        public int dpToPx(Context context, float dp) {
            return DisplayUtils.dpToPx(context, dp);
        }

        public int toPx(Context context, float dp) {
            return DisplayUtils.dpToPx(context, dp);
        }

        public int dipToPx(Context context, float dp) {
            return DisplayUtils.dpToPx(context, dp);
        }

        public int dipToPxAlt(Context context, float dp) {
            // The only Converter method that rounds with Math.round; every other dp method here
            // uses dpToPx's add-half-and-truncate.
            return DisplayUtils.dpToPxRounded(context, dp);
        }

        public int screenWidth(Context context) {
            return DisplayUtils.getScreenWidth(context);
        }

        public int fromScreenDimens(Context context, float dp) {
            return DisplayUtils.dpToPx(context, dp);
        }

        public int dpToPxValue(Context context, float dp) {
            return DisplayUtils.dpToPx(context, dp);
        }

        public int getScreenWidth(Context context) {
            return DisplayUtils.getScreenWidth(context);
        }

        public int getScreenHeight(Context context) {
            return DisplayUtils.getScreenHeight(context);
        }
    }
}
