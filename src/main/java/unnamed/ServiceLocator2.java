/*
 * The same router facade as the other locator, without the network parts, and with many aliases.
 * Each static accessor returns the one instance, each service getter ends in getService, and route
 * is build. ARouter expects init to have run before lookups, builds or inject.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Facade over the router: services by interface, pages and services by path.
 */
public final class ServiceLocator2 {
    public static final ServiceLocator2 instance = new ServiceLocator2();

    private ServiceLocator2() {
    }

    public static ServiceLocator2 getInstance() {
        return instance;
    }

    public static ServiceLocator2 instance() {
        return instance;
    }

    public static ServiceLocator2 get() {
        return instance;
    }

    public static ServiceLocator2 c() {
        return instance;
    }

    public static ServiceLocator2 router() {
        return instance;
    }

    public static ServiceLocator2 getRouter() {
        return instance;
    }

    public static void init(Context context) {
        // Null or an Application is used directly, and other contexts give their application
        // context; nothing happens unless an Application results.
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

    public <T> T navigation(Class<? extends T> service) {
        return getService(service);
    }

    public <T> T findService(Class<? extends T> service) {
        return getService(service);
    }

    public <T> T g(Class<? extends T> service) {
        return getService(service);
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    public Postcard route(String path) {
        return build(path);
    }

    public void inject(Object target) {
        // Fills the target's @Autowired fields through the router.
        ARouter.getInstance().inject(target);
    }
}
