/*
 * Supplies PerformanceLocalizationRepository objects for Dagger from providers of the
 * PersistentDataStore, ApiService and Context. Each get() resolves them in that order and passes
 * them to newInstance for a new repository. The Localizer factory takes this repository as one of
 * its inputs.
 */
package com.fendetix.retailapp.data;

import android.content.Context;

import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceLocalizationRepository_Factory implements Factory<PerformanceLocalizationRepository> {
  private final Provider<PersistentDataStore> dataStoreProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  public PerformanceLocalizationRepository_Factory(Provider<PersistentDataStore> dataStoreProvider,
      Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PerformanceLocalizationRepository get() {
    // Unlike in LocaleRepository_Factory, the Context is resolved last here, following this
    // constructor's parameter order, which puts the data store first.
    return newInstance(dataStoreProvider.get(), apiServiceProvider.get(), contextProvider.get());
  }

  public static PerformanceLocalizationRepository_Factory create(
      Provider<PersistentDataStore> dataStoreProvider, Provider<ApiService> apiServiceProvider,
      Provider<Context> contextProvider) {
    return new PerformanceLocalizationRepository_Factory(dataStoreProvider, apiServiceProvider, contextProvider);
  }

  /**
   * The parameters go data store, API service, Context.
   */
  public static PerformanceLocalizationRepository newInstance(PersistentDataStore dataStore,
      ApiService apiService, Context context) {
    return new PerformanceLocalizationRepository(dataStore, apiService, context);
  }
}
