/*
 * Creates Localizer objects for Dagger from providers of a Context, the ApiService, the
 * PersistentDataStore and the PerformanceLocalizationRepository. Nothing is resolved at
 * construction; get() resolves all four in that order and passes them to newInstance for a new
 * Localizer. Localizer is itself a dependency of LocaleRepository and KpiActionsRepository.
 * PerformanceLocalizationRepository has its own factory, which takes the same data store, API
 * service and Context types.
 */
package com.fendetix.retailapp.data;

import android.content.Context;

import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Localizer_Factory implements Factory<Localizer> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PersistentDataStore> dataStoreProvider;

  private final Provider<PerformanceLocalizationRepository> performanceLocalizationRepositoryProvider;

  public Localizer_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<PersistentDataStore> dataStoreProvider,
      Provider<PerformanceLocalizationRepository> performanceLocalizationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.performanceLocalizationRepositoryProvider = performanceLocalizationRepositoryProvider;
  }

  @Override
  public Localizer get() {
    // The performance localization repository is resolved last, so the other three have already
    // been obtained if its provider fails.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), dataStoreProvider.get(), performanceLocalizationRepositoryProvider.get());
  }

  public static Localizer_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<PersistentDataStore> dataStoreProvider,
      Provider<PerformanceLocalizationRepository> performanceLocalizationRepositoryProvider) {
    return new Localizer_Factory(contextProvider, apiServiceProvider, dataStoreProvider, performanceLocalizationRepositoryProvider);
  }

  public static Localizer newInstance(Context context, ApiService apiService,
      PersistentDataStore dataStore,
      PerformanceLocalizationRepository performanceLocalizationRepository) {
    return new Localizer(context, apiService, dataStore, performanceLocalizationRepository);
  }
}
