/*
 * isSupported is true only from API 26 on, and only when the launcher's AppWidgetManager reports
 * that pin requests are supported.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.os.Build;

/** Whether the launcher lets the app add its widgets itself. */
public final class AppSupport {
    private AppSupport() {
    }

    public static boolean isSupported() {
        // The SDK check comes first, so the API 26 method is never called on older versions.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && AppWidgetManager.getInstance(com.taldalin.weather.app.QjMainApp.getContext())
                .isRequestPinAppWidgetSupported();
    }
}
