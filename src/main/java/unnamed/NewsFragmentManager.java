/*
 * A process-wide singleton that holds one news fragment obtained from the service found through
 * ServiceLocator2. preload and getFragment lock the same instance, so a background preload and a
 * foreground get never create two fragments. Once made, the same fragment goes to every caller.
 * setup and setupExtras only store values.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.service.news.QjNewsServerDelegate;

/**
 * Keeps the news fragment of a page: set up with the feed's ids, made ahead (preload) on a background thread and
 * handed out (getFragment); the fragment comes from the news service.
 */
public final class NewsFragmentManager {
    private static final NewsFragmentManager INSTANCE = new NewsFragmentManager();

    private String appId;
    private String appKey;
    private String[] extras = {};
    private Fragment fragment;

    private NewsFragmentManager() {
    }

    public static NewsFragmentManager getInstance() {
        return INSTANCE;
    }

    public void setup(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setupExtras(String... extras) {
        this.extras = extras;
    }

    /** makes the news fragment ahead of its use (the position is that of its channel) */
    public synchronized void preload(Context context, int position) {
        // While the service is missing, the fragment stays null, so every later preload or
        // getFragment asks again.
        if (fragment == null) {
            QjNewsServerDelegate service = ServiceLocator2.getInstance().getService(QjNewsServerDelegate.class);
            fragment = service == null ? null : service.getNewsFragment();
        }
    }

    /** the preloaded fragment, or one made now */
    public synchronized Fragment getFragment() {
        if (fragment == null) {
            // Calling the synchronized preload from here works because Java monitors are
            // reentrant; the result may still be null.
            preload(null, 0);
        }
        return fragment;
    }
}
