/*
 * Sets the mGson and mApplication fields of an existing QjQuickAddModel. injectMembers sets both
 * with values from the stored providers, while the static helpers set one field at a time and are
 * what the factory calls.
 */
package com.component.modifycity.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import unnamed.MembersInjector;
import unnamed.ModelProvider;

public final class QjQuickAddModel_MembersInjector implements MembersInjector<QjQuickAddModel> {
  private final ModelProvider<Gson> mGsonProvider;
  private final ModelProvider<Application> mApplicationProvider;

  public QjQuickAddModel_MembersInjector(
      ModelProvider<Gson> mGsonProvider, ModelProvider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QjQuickAddModel> create(
      ModelProvider<Gson> mGsonProvider, ModelProvider<Application> mApplicationProvider) {
    return new QjQuickAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QjQuickAddModel instance) {
    // Overwrites whatever the fields held, including values from an earlier injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static, so it needs no injector instance; the given value is assigned as-is, null included.
   */
  public static void injectMGson(QjQuickAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QjQuickAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

}
