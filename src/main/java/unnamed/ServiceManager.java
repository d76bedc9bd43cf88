/*
 * Declares how Retrofit service interfaces are obtained by class, together with their Context, and
 * a ServiceCreator hook that gets the Retrofit instance and class to build one itself.
 */
package unnamed;

import android.content.Context;

import retrofit2.Retrofit;

/**
 * Creates and keeps the Retrofit services (see {@link ServiceManagerImpl}).
 */
public interface ServiceManager {
    <T> T createService(Class<T> serviceClass);

    Context getContext();

    /** makes a service itself instead of the default Retrofit proxy (may answer null) */
    interface ServiceCreator {
        <T> T createService(Retrofit retrofit, Class<T> serviceClass);
    }
}
