/*
 * Every public method here routes to setImmersive, so the six names behave alike and differ only
 * in what callers call them. setImmersive makes the status bar transparent through
 * StatusBarHelper, then picks the icon colour from darkFont.
 */
package unnamed;

import android.app.Activity;

/** Immersive pages: content under a transparent status bar, with dark or light icons. */
public final class ImmersiveUtils {
    private ImmersiveUtils() {
    }

    /**
     * darkFont true asks for dark icons, which suit a light page background; false asks for light
     * icons.
     */
    public static void setImmersive(Activity activity, boolean darkFont, boolean fullScreen) {
        StatusBarHelper.setTransparent(activity);
        StatusBarHelper.setIconsDark(activity, darkFont);
    }

    public static void setImmersiveMode(Activity activity, boolean darkFont, boolean fullScreen) {
        setImmersive(activity, darkFont, fullScreen);
    }

    public static void applyImmersive(Activity activity, boolean darkFont, boolean fullScreen) {
        setImmersive(activity, darkFont, fullScreen);
    }

    public static void setStatusBarDarkFont(Activity activity, boolean darkFont, boolean fullScreen) {
        setImmersive(activity, darkFont, fullScreen);
    }

    public static void setLightStatusBar(Activity activity, boolean darkFont, boolean fullScreen) {
        setImmersive(activity, darkFont, fullScreen);
    }

    public static void setDarkMode(Activity activity, boolean darkFont, boolean fullScreen) {
        setImmersive(activity, darkFont, fullScreen);
    }
}
