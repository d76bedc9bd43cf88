/*
 * Looks up the user service on each call and opens its user page with the given source, but only
 * when both the service and the context are present.
 */
package unnamed;

import android.content.Context;

import com.service.user.QjUserService;

/** Opens the login page for a source (the H5 pages' login action); nothing happens when the user module is absent. */
public final class LoginNavigator {
    private LoginNavigator() {
    }

    public static void navigate(Context context, int from, int type, String source, int flags) {
        QjUserService service = ServiceLocator2.getInstance().getService(QjUserService.class);
        if (service != null && context != null) {
            service.openUserPage(context, source);
        }
    }
}
