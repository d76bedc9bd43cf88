/*
 * All three public methods do the same thing. Icon colour always goes through StatusBarHelper
 * first, whatever the activity or API level. Then, on API 23 and later, the two layout flags are
 * set or cleared on the decor view.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status bar text style of the settings pages: dark or light icons and text, and whether the page content is laid
 * out under the status bar (full-screen mode).
 */
public final class WindowStyleUtils {
    private WindowStyleUtils() {
    }

    public static void setStatusBarTextMode(Activity activity, boolean darkText, boolean fullScreen) {
        StatusBarHelper.setIconsDark(activity, darkText);
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        int layout = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Only the fullscreen-layout and stable-layout bits change; every other visibility flag
        // keeps its current value.
        decor.setSystemUiVisibility(fullScreen ? flags | layout : flags & ~layout);
    }

    public static void setLightMode(Activity activity, boolean darkText, boolean fullScreen) {
        setStatusBarTextMode(activity, darkText, fullScreen);
    }

    public static void applyStyle(Activity activity, boolean darkText, boolean fullScreen) {
        setStatusBarTextMode(activity, darkText, fullScreen);
    }
}
