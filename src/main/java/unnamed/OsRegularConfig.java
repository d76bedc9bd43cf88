package unnamed;

import android.app.Application;
import android.content.Context;

import com.obbevex.main.app.QjMainApp;

/** Application context of the permission component. */
public final class OsRegularConfig {
    private static final OsRegularConfig INSTANCE = new OsRegularConfig();

    public static OsRegularConfig getInstance() {
        return INSTANCE;
    }

    public Application getContext() {
        Context context = QjMainApp.getContext();
        return context instanceof Application ? (Application) context : QjMainApp.mainApplication;
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }
}
