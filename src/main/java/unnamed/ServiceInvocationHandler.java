/*
 * Serves a java.lang.reflect.Proxy over the service interface. The first call creates the real
 * service with retrofit.create and caches it, and every call is reflected onto that service.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import retrofit2.Retrofit;

/** Stands for a Retrofit service: creates it on the first call and passes each call on to it. */
public class ServiceInvocationHandler implements InvocationHandler {
    private final Retrofit retrofit;
    private final Class<?> serviceClass;
    private Object service;

    public ServiceInvocationHandler(Retrofit retrofit, Class<?> serviceClass) {
        this.retrofit = retrofit;
        this.serviceClass = serviceClass;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (service == null) {
            service = retrofit.create(serviceClass);
        }
        try {
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper, so callers see the service's own exception instead
            // of InvocationTargetException.
            throw e.getCause();
        }
    }
}
