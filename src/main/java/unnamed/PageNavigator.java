/*
 * Eager singleton that opens pages through the user service found by ServiceLocator2.
 */
package unnamed;

import android.content.Context;

import com.service.user.QjUserService;

/** Opens the app's H5 pages from native pages (the red packet rules) through the user module's web page. */
public class PageNavigator {
    private static final PageNavigator INSTANCE = new PageNavigator();

    public static PageNavigator getInstance() {
        return INSTANCE;
    }

    /** the rules page; its address is a hidden string */
    public void openRegulation(Context context) {
        // The service is looked up on every call, not cached.
        QjUserService service = ServiceLocator2.getInstance().getService(QjUserService.class);
        // When no QjUserService is registered, nothing opens and the caller gets no signal.
        if (service != null) {
            // Both string arguments are produced by StringDecoder at call time, on every call.
            service.openWebPage(context, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
