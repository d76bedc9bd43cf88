/*
 * Provider that builds an ApiService and fills its dependencies through ServiceInjector's setters.
 * It holds five ModelProviders, supplied through the constructor or through create. Each call to
 * get makes a new ApiService. Retrofit and RxCache are passed wrapped by ScopedProvider.of, while
 * the application, client builder and converter are fetched from their providers immediately.
 */
package unnamed;

import android.app.Application;

import io.rx_cache2.internal.RxCache;

import retrofit2.Retrofit;

/**
 * ApiService的注入
 * 
 */

public final class ServiceInjectorFactory implements Provider<ApiService> {
  public final ModelProvider<Retrofit> retrofitProvider;

  public final ModelProvider<RxCache> rxCacheProvider;

  public final ModelProvider<Application> applicationProvider;

  public final ModelProvider<SimpleMap.ClientBuilder> clientBuilderProvider;

  public final ModelProvider<ServiceProvider.ServiceFactory> converterProvider;

  public ServiceInjectorFactory(
      ModelProvider<Retrofit> retrofitProvider, 
      ModelProvider<RxCache> rxCacheProvider, 
      ModelProvider<Application> applicationProvider, 
      ModelProvider<SimpleMap.ClientBuilder> clientBuilderProvider, 
      ModelProvider<ServiceProvider.ServiceFactory> converterProvider) {
    this.retrofitProvider = retrofitProvider;
    this.rxCacheProvider = rxCacheProvider;
    this.applicationProvider = applicationProvider;
    this.clientBuilderProvider = clientBuilderProvider;
    this.converterProvider = converterProvider;
  }

  /**
   * Returns a distinct instance on each call; only the application, client builder and converter
   * providers are asked for values during the call.
   */
  @Override
  public ApiService get() {
    ApiService instance = newInstance();
    ServiceInjector.setRetrofit(instance, ScopedProvider.of(retrofitProvider));
    ServiceInjector.setRxCache(instance, ScopedProvider.of(rxCacheProvider));
    ServiceInjector.setApplication(instance, applicationProvider.get());
    ServiceInjector.setClientBuilder(instance, clientBuilderProvider.get());
    ServiceInjector.setConverter(instance, converterProvider.get());
    return instance;
  }

  /**
   * Static factory equivalent to calling the constructor with the same five providers.
   */
  public static ServiceInjectorFactory create(
      ModelProvider<Retrofit> retrofitProvider, 
      ModelProvider<RxCache> rxCacheProvider, 
      ModelProvider<Application> applicationProvider, 
      ModelProvider<SimpleMap.ClientBuilder> clientBuilderProvider, 
      ModelProvider<ServiceProvider.ServiceFactory> converterProvider) {
    return new ServiceInjectorFactory(retrofitProvider, rxCacheProvider, applicationProvider, clientBuilderProvider, converterProvider);
  }

  /**
   * Creates the service without any injection; get is the path that fills its fields.
   */
  public static ApiService newInstance() {
    return new ApiService();
  }
}
