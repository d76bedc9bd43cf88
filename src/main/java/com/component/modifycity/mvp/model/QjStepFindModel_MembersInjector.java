/*
 * Sets the mGson and mApplication fields of an existing QjStepFindModel. injectMembers sets both
 * from the stored providers, while the static helpers set one field at a time and are what the
 * factory uses.
 */
package com.component.modifycity.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import unnamed.MembersInjector;
import unnamed.ModelProvider;

public final class QjStepFindModel_MembersInjector implements MembersInjector<QjStepFindModel> {
  private final ModelProvider<Gson> mGsonProvider;
  private final ModelProvider<Application> mApplicationProvider;

  public QjStepFindModel_MembersInjector(
      ModelProvider<Gson> mGsonProvider, ModelProvider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QjStepFindModel> create(
      ModelProvider<Gson> mGsonProvider, ModelProvider<Application> mApplicationProvider) {
    return new QjStepFindModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QjStepFindModel instance) {
    // Replaces whatever the fields held, so running injection twice leaves the latest provider
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static, so it needs no injector instance; the given value is stored unchanged, null included.
   */
  public static void injectMGson(QjStepFindModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QjStepFindModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

}
