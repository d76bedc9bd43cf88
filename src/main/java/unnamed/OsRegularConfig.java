/*
 * Eager singleton that gives the permission component the application, its strings and its
 * colours. Every string getter resolves a resource through getContext, so the main application
 * must already exist.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.obbevex.main.app.QjMainApp;
import com.taldalin.tianqi.R;

/** Application context of the permission component. */
public final class OsRegularConfig {
    private static final OsRegularConfig INSTANCE = new OsRegularConfig();

    public static OsRegularConfig getInstance() {
        return INSTANCE;
    }

    public Application getContext() {
        Context context = QjMainApp.getContext();
        // Uses the main app's context when it is itself an Application; otherwise it falls back to
        // the static mainApplication field.
        return context instanceof Application ? (Application) context : QjMainApp.mainApplication;
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }

    public String getAppName() {
        return getString(R.string.app_name);
    }

    /** The maker's name is in no file: the app's name stands for it. */
    public String getCompanyName() {
        return getAppName();
    }

    public String getFirstProtocol() {
        return getString(R.string.qj_user_agreement);
    }

    public String getSecondProtocol() {
        return getString(R.string.qj_privacy_policy);
    }

    /** Colour resource of highlighted words. */
    public int getThemeColor() {
        // Returns the resource id, not a resolved colour, unlike getTextColor, so the caller must
        // resolve it.
        return R.color.app_theme_blue_color;
    }

    /** Colour of the dialogs' tips text. */
    public int getTextColor() {
        // Resolves the actual colour value through the single-argument Resources.getColor, which
        // applies no theme.
        return getContext().getResources().getColor(R.color.app_theme_tips_color);
    }
}
