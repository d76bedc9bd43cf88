/*
 * A singleton that also holds a NetworkMonitor and a ThresholdChecker created with it, exposed
 * through getters. The static init starts ARouter with the application. Every service lookup,
 * under any of its names, is ARouter's navigation by class, and pages are built by path as
 * Postcards.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Facade over the router, as used by the application start: init(app), services by interface, pages by path.
 */
public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    private ServiceLocator() {
    }

    private final NetworkMonitor monitor = new NetworkMonitor();
    private final ThresholdChecker thresholdChecker = new ThresholdChecker();

    /** The downloads' network side: this locator. */
    public static ServiceLocator getNetworkManager() {
        return instance;
    }

    public NetworkMonitor getMonitor() {
        return monitor;
    }

    public ThresholdChecker getThresholdChecker() {
        return thresholdChecker;
    }

    public static ServiceLocator getInstance() {
        return instance;
    }

    public static void init(Context context) {
        // An Application passes as it is, null stays null, and any other context is swapped for
        // its application context. Only an Application then starts the router, so null does
        // nothing.
        Context app = context instanceof Application || context == null ? context : context.getApplicationContext();
        if (app instanceof Application) {
            ARouter.init((Application) app);
        }
    }

    public <T> T getService(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }

    public <T> T get(Class<? extends T> service) {
        return getService(service);
    }

    public <T> T resolve(Class<? extends T> service) {
        return getService(service);
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }
}
