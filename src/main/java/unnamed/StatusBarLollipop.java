/*
 * Applies StatusBarHelper's transparent bar, then dark icons for true or light icons for false;
 * the icon step works only from Android M.
 */
package unnamed;

import android.app.Activity;

/** The status bar from Lollipop on: transparent, with dark or light icons. */
public final class StatusBarLollipop {
    private StatusBarLollipop() {
    }

    public static void setStatusBar(Activity activity, boolean darkFont) {
        StatusBarHelper.setTransparent(activity);
        StatusBarHelper.setIconsDark(activity, darkFont);
    }
}
