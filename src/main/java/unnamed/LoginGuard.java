/*
 * For a signed-in user, QjUserCenter's state lets the action run at once on the calling thread.
 * Anyone else is sent to the user page if the user service is registered. The action is not kept,
 * so it does not run after a later sign-in.
 */
package unnamed;

import android.app.Activity;

import com.service.user.QjUserService;
import com.service.user.bean.QjUserCenter;

/** Runs an action for a signed-in user; a signed-out user is sent to the sign-in page instead. */
public final class LoginGuard {
    private LoginGuard() {
    }

    public static void checkLogin(Activity activity, Runnable action) {
        if (QjUserCenter.getInstance().isLogin()) {
            action.run();
            return;
        }
        QjUserService userService = ServiceLocator2.getInstance().getService(QjUserService.class);
        if (userService != null) {
            userService.openUserPage(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
