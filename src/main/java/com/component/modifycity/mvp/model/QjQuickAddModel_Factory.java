/*
 * Supplies fully populated QjQuickAddModel instances. get() builds the model from a
 * ServiceProvider, then sets mGson and mApplication from their own providers. The model therefore
 * leaves get() with all three dependencies in place.
 */
package com.component.modifycity.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import unnamed.ModelProvider;
import unnamed.Provider;
import unnamed.ServiceProvider;

public final class QjQuickAddModel_Factory implements Provider<QjQuickAddModel> {
  /**
   * Each of the three providers is asked for a value once per get() call.
   */
  private final ModelProvider<ServiceProvider> repositoryManagerProvider;
  private final ModelProvider<Gson> mGsonProvider;
  private final ModelProvider<Application> mApplicationProvider;

  public QjQuickAddModel_Factory(
      ModelProvider<ServiceProvider> repositoryManagerProvider,
      ModelProvider<Gson> mGsonProvider,
      ModelProvider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static QjQuickAddModel_Factory create(
      ModelProvider<ServiceProvider> repositoryManagerProvider,
      ModelProvider<Gson> mGsonProvider,
      ModelProvider<Application> mApplicationProvider) {
    return new QjQuickAddModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructs the model; mGson and mApplication stay null if this is used on its own.
   */
  public static QjQuickAddModel newInstance(ServiceProvider repositoryManager) {
    return new QjQuickAddModel(repositoryManager);
  }

  @Override
  public QjQuickAddModel get()  {
    QjQuickAddModel instance = newInstance(repositoryManagerProvider.get());
    // Field injection has to follow construction because these are plain public fields, not
    // constructor arguments.
    QjQuickAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QjQuickAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
