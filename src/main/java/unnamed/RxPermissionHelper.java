/*
 * Holds the activity given at construction, one helper for each page instance.
 */
package unnamed;

import android.app.Activity;

/** Permission helper bound to one page (the privacy settings page keeps one while it is open). */
public final class RxPermissionHelper {
    private final Activity activity;

    public RxPermissionHelper(Activity activity) {
        this.activity = activity;
    }
}
