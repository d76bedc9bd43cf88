/*
 * Static-only helper that looks up QjUserService through ServiceLocator2 and calls
 * openMessageCenter with the page index; it does nothing if the service is missing.
 */
package unnamed;

import android.content.Context;

import com.service.user.QjUserService;

/** After a coupon pay, goes on to the pay centre on the given page (through the user service). */
public final class PayNavigator {
    private PayNavigator() {
    }

    public static void navigate(Context context, int page) {
        QjUserService userService = ServiceLocator2.getInstance().getService(QjUserService.class);
        if (userService != null) {
            userService.openMessageCenter(context, page);
        }
    }
}
