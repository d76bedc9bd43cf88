/*
 * One shared instance. Two methods start the title-less web page with a URL and title produced by
 * StringDecoder, and addWidget asks the launcher to pin a widget.
 */
package unnamed;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;

/** The widget settings pages' actions: the two guide pages (their addresses are hidden) and adding a widget. */
public final class WidgetRouter {
    public static final WidgetRouter instance = new WidgetRouter();

    public void openFirstDeal(Context context) {
        context.startActivity(OsWebPageWithoutTitleActivity.newIntent(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public void openSecondDeal(Context context) {
        context.startActivity(OsWebPageWithoutTitleActivity.newIntent(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /** asks the launcher to pin a widget of this receiver; false where it cannot */
    public boolean addWidget(Activity activity, Class<?> receiver) {
        // Pinning needs API 26 (Android O), so older systems and a null activity both answer
        // false.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(activity);
        // Works only with supporting launchers. true means the request reached the launcher, not
        // that a widget was placed, and with no callback passed the app learns nothing of the
        // outcome.
        return manager.isRequestPinAppWidgetSupported()
                && manager.requestPinAppWidget(new ComponentName(activity, receiver), null, null);
    }
}
