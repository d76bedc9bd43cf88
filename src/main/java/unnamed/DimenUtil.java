/*
 * Thin static wrappers over Resources and ContextCompat. The many names are aliases that all
 * funnel into getColor, getDimensionPixel, getDimension or getDrawable, so changing one of those
 * four changes every alias that leads to it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Resource values: colours, dimensions and drawables. */
public final class DimenUtil {
    private DimenUtil() {
    }

    public static int getColor(Context context, int colorRes) {
        // ContextCompat resolves the colour through the context's theme where the platform
        // supports it, so the context passed matters for themed colours.
        return ContextCompat.getColor(context, colorRes);
    }

    public static int a(Context context, int colorRes) {
        return getColor(context, colorRes);
    }

    public static int color(Context context, int colorRes) {
        return getColor(context, colorRes);
    }

    public static int getDimensionPixel(Context context, int dimenRes) {
        // getDimensionPixelSize rounds to whole pixels and keeps a non-zero size at no less than 1
        // px. getDimension below returns the unrounded float instead.
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int getDimensionPixelSize(Context context, int dimenRes) {
        return getDimensionPixel(context, dimenRes);
    }

    public static int getDimenPx(Context context, int dimenRes) {
        return getDimensionPixel(context, dimenRes);
    }

    public static int getDimensionPx(Context context, int dimenRes) {
        return getDimensionPixel(context, dimenRes);
    }

    public static int dimenToPx(Context context, int dimenRes) {
        return getDimensionPixel(context, dimenRes);
    }

    public static float getDimension(Context context, int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }

    public static float getDimen(Context context, int dimenRes) {
        return getDimension(context, dimenRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
