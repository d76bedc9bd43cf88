/*
 * Supplies fully populated QjStepFindModel instances. get() builds the model from a
 * ServiceProvider, then sets mGson and mApplication from their providers, so all three
 * dependencies are in place before the model is returned.
 */
package com.component.modifycity.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import unnamed.ModelProvider;
import unnamed.Provider;
import unnamed.ServiceProvider;

public final class QjStepFindModel_Factory implements Provider<QjStepFindModel> {
  /**
   * Each of these providers is asked for a value once per get() call.
   */
  private final ModelProvider<ServiceProvider> repositoryManagerProvider;
  private final ModelProvider<Gson> mGsonProvider;
  private final ModelProvider<Application> mApplicationProvider;

  public QjStepFindModel_Factory(
      ModelProvider<ServiceProvider> repositoryManagerProvider,
      ModelProvider<Gson> mGsonProvider,
      ModelProvider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static QjStepFindModel_Factory create(
      ModelProvider<ServiceProvider> repositoryManagerProvider,
      ModelProvider<Gson> mGsonProvider,
      ModelProvider<Application> mApplicationProvider) {
    return new QjStepFindModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructs the model; the Gson and Application fields stay null unless injection follows.
   */
  public static QjStepFindModel newInstance(ServiceProvider repositoryManager) {
    return new QjStepFindModel(repositoryManager);
  }

  @Override
  public QjStepFindModel get()  {
    QjStepFindModel instance = newInstance(repositoryManagerProvider.get());
    // Injection must come after construction, since these values go into public fields rather than
    // the constructor.
    QjStepFindModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QjStepFindModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
