/*
 * Opens a page through the user module's QjUserService when one is registered, then runs the given
 * action.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.service.user.QjUserService;

/** Offers the VIP pay page (the 19 pay page, as the pay type switch picks it); then runs the given action. */
public final class VipDialogHelper {
    private VipDialogHelper() {
    }

    public static void show(FragmentActivity activity, Runnable then) {
        QjUserService userService = ServiceLocator2.getInstance().getService(QjUserService.class);
        if (userService != null) {
            userService.openUserProfile(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // then runs as soon as the open call returns, and also when no service exists, so it does
        // not wait for the page.
        if (then != null) {
            then.run();
        }
    }
}
