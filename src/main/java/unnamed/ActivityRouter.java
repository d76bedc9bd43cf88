/*
 * Three names for one routing call: open and startActivity both go to navigate, which builds the
 * path's route, attaches the bundle and starts it with the given context.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

/** Opens a page by its route path, with extras. */
public final class ActivityRouter {
    private ActivityRouter() {
    }

    public static void navigate(Context context, String path, Bundle bundle) {
        try {
            ServiceLocator2.getInstance().build(path).with(bundle).navigation(context);
        } catch (Exception e) {
            Logger3.w("ActivityRouter", "no page for " + path, e);
        }
    }

    public static void open(Context context, String path, Bundle bundle) {
        navigate(context, path, bundle);
    }

    public static void startActivity(Context context, String path, Bundle extras) {
        navigate(context, path, extras);
    }
}
