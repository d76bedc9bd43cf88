/*
 * An eager singleton with chained setters: init stores the application, and setRegularBean
 * replaces the settings. getRegularBean never returns null, because it starts with a new
 * OsRegularBean and null arguments are ignored.
 */
package unnamed;

import android.app.Application;

import com.jalriria.component.regular.bean.OsRegularBean;

/** Holds the application and the permission-dialog settings (OsRegularBean). */
public final class RegularManager {
    private static final RegularManager INSTANCE = new RegularManager();

    private Application application;
    private OsRegularBean regularBean = new OsRegularBean();

    public static RegularManager getInstance() {
        return INSTANCE;
    }

    public RegularManager init(Application application) {
        this.application = application;
        return this;
    }

    public RegularManager setRegularBean(OsRegularBean bean) {
        if (bean != null) {
            this.regularBean = bean;
        }
        return this;
    }

    public OsRegularBean getRegularBean() {
        return regularBean;
    }

    public String getString(int resId) {
        // Before init, this falls back to QjMainApp's context. If that is null as well, getString
        // throws a NullPointerException.
        android.content.Context context = application != null ? application : com.obbevex.main.app.QjMainApp.getContext();
        return context.getString(resId);
    }
}
