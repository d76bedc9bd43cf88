/*
 * Maps page styles onto StatusBarHelper calls. Each colour setter also forces dark icons, the home
 * style forces light icons over a transparent bar, and setStatusBar applies the common transparent
 * style with dark icons.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/** Status bar styles of pages (see StatusBarHelper). */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /** Main page: transparent bar over the weather background, light icons. */
    public static void applyHomeStyle(Activity activity) {
        StatusBarHelper.setTransparent(activity);
        StatusBarHelper.setIconsDark(activity, false);
    }

    /**
     * Sends alpha 0, the same as StatusBarHelper's own two-argument form.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        StatusBarHelper.setStatusBarColor(activity, color, 0);
        StatusBarHelper.setIconsDark(activity, true);
    }

    /** status bar of the given colour (alpha as StatusBarHelper takes it) with dark icons */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        StatusBarHelper.setStatusBarColor(activity, color, alpha);
        StatusBarHelper.setIconsDark(activity, true);
    }

    public static void setStatusBar(Activity activity) {
        StatusBarHelper.applyStatusBar(activity);
    }

    /**
     * Answers 0 for a null context or when the system has no such dimension.
     */
    public static int getHeight(Context context) {
        return StatusBarHelper.getStatusBarHeight(context);
    }
}
