/*
 * Creates API service instances on demand and caches one per service class, keyed by canonical
 * class name. A creation strategy, when set, is tried first. A dynamic proxy backed by the
 * Retrofit instance is built when no strategy is set or it returns null.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.rx_cache2.internal.RxCache;

import java.lang.reflect.Proxy;

import retrofit2.Retrofit;

public class ServiceManagerImpl implements ServiceManager {

  public Provider<Retrofit> retrofitProvider;
  public Provider<RxCache> rxCacheProvider;
  public Application application;
  public SimpleMap.CacheBuilder cacheBuilder;
  @Nullable
  public ServiceCreator strategy;
  public SimpleMap<String, Object> serviceCache;

  @NonNull
  @Override
  public synchronized <T> T createService(@NonNull Class<T> serviceClass) {
    // The cache is built on the first call; the synchronized method keeps two threads from
    // building it or creating the same service twice.
    if (serviceCache == null) serviceCache = cacheBuilder.build(CacheConfig.DEFAULT);
    Checks.checkNotNull(serviceCache, StringDecoder.decode(new byte[]{},
        new byte[]{}));
    Object object = serviceCache.get(serviceClass.getCanonicalName());

    if (object == null) {
      ServiceCreator strategy = this.strategy;
      // A null result from the strategy falls through to the proxy below.
      if (strategy != null) object = strategy.createService(retrofitProvider.get(), serviceClass);
      if (object == null)
        object = Proxy.newProxyInstance(
            serviceClass.getClassLoader(),
            new Class<?>[]{serviceClass},
            new ServiceInvocationHandler(retrofitProvider.get(), serviceClass)
        );

      // Whatever was created is cached, so later calls for the same class return the same
      // instance.
      serviceCache.put(serviceClass.getCanonicalName(), object);
    }

    return (T) object;
  }

  @Override
  @NonNull
  public Context getContext() {
    // The application object serves as the context.
    return application;
  }

}
