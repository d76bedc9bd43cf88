/*
 * Provider interface for app-wide objects. errorHandler and rxErrorHandler return the same type,
 * as do appManager and activityStackManager, so callers may use either name. getGson() only
 * forwards to gson(), so an implementation never has to supply it.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The app-wide objects that pages and their Dagger components take: the application, the Retrofit service
 * provider, the Rx error handler, the image loader, Gson and the activity stack. The application holds it
 * (see {@link StateHolder}).
 */
public interface AppComponent {
    Application application();

    ServiceProvider serviceProvider();

    RxErrorHandler rxErrorHandler();

    RxErrorHandler errorHandler();

    ImageLoader2 imageLoader();

    Gson gson();

    default Gson getGson() {
        return gson();
    }

    ActivityStackManager activityStackManager();

    ActivityStackManager appManager();
}
