/*
 * Styles an Activity's status bar through its Window: setStatusBarColor paints the bar,
 * setTransparent makes it transparent and lets content lay out beneath it, and setIconsDark
 * switches dark icons on or off. Every public styler funnels into these three, so the many aliases
 * differ only in which ones they call, and all do nothing for a null activity. Both flag writers
 * read the decor view's current system UI flags and add or remove only their own. Transparency and
 * icon colour can therefore be applied in either order without undoing each other.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar styling: colour, transparency (content under the bar) and light / dark icons.
 */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    private static Window window(Activity activity) {
        return activity == null ? null : activity.getWindow();
    }

    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        Window window = window(activity);
        if (window == null) {
            return;
        }
        // A translucent-status window draws its own scrim and ignores the colour, so that flag is
        // cleared. The window is then made to paint the bar background itself before the colour is
        // set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void setColor(Activity activity, int color, int alpha) {
        setStatusBarColor(activity, color, alpha);
    }

    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color, 0);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        setStatusBarColor(activity, color, 0);
    }

    /** Content drawn under a transparent status bar. */
    public static void setTransparent(Activity activity) {
        Window window = window(activity);
        if (window == null) {
            return;
        }
        setStatusBarColor(activity, Color.TRANSPARENT, 0);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content start at the top of the screen under the bar, and
        // LAYOUT_STABLE keeps the insets steady when system bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** init then setup: the transparent bar, then its dark icons */
    public static void init(Activity activity) {
        setTransparent(activity);
    }

    public static void setup(Activity activity) {
        setIconsDark(activity, true);
    }

    public static void setStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void applyImmersive(Activity activity) {
        setTransparent(activity);
    }

    public static void setImmersive(Activity activity) {
        setTransparent(activity);
    }

    /** Dark icons on a light bar. */
    public static void setLightStatusBar(Activity activity) {
        setIconsDark(activity, true);
    }

    public static void setLightMode(Activity activity) {
        setIconsDark(activity, true);
    }

    /** Transparent bar (alpha 0-255 of black over it) with the view moved below it. */
    public static void setTranslucentForView(Activity activity, int alpha, View viewBelowBar) {
        setTransparent(activity);
        setStatusBarColor(activity, Color.TRANSPARENT, alpha);
        if (viewBelowBar != null) {
            // The padding grows by the bar height on every call, so calling this twice on one view
            // pushes it down twice. With a 63 px bar and 10 px top padding, one call gives 73 and
            // a second gives 136.
            viewBelowBar.setPadding(viewBelowBar.getPaddingLeft(), viewBelowBar.getPaddingTop() + getStatusBarHeight(activity),
                    viewBelowBar.getPaddingRight(), viewBelowBar.getPaddingBottom());
        }
    }

    public static void setDarkStatusBar(Activity activity) {
        setIconsDark(activity, true);
    }

    public static void applyLightStyle(Activity activity) {
        setIconsDark(activity, true);
    }

    public static void applyTextStyle(Activity activity) {
        setIconsDark(activity, true);
    }

    public static void applyStatusBarTextColor(Activity activity) {
        setIconsDark(activity, true);
    }

    /** The common style: transparent bar with dark icons. */
    public static void applyStatusBar(Activity activity) {
        setTransparent(activity);
        setIconsDark(activity, true);
    }

    public static void setDarkIcons(Activity activity) {
        setIconsDark(activity, true);
    }

    public static void setIconsDark(Activity activity, boolean dark) {
        Window window = window(activity);
        // The light-status-bar flag exists only from Android M, so earlier versions keep their
        // icons unchanged.
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Setting the flag gives dark icons for a light bar, and clearing it gives light icons.
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        // The system's own dimension is looked up by name; a missing one (id 0) or a null context
        // yields 0 rather than an exception.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth(Context context) {
        return DisplayUtils.getScreenWidth(context);
    }
}
