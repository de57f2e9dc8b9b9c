/*
 * Creates ForecastRepository objects for Dagger from providers of UserRepository,
 * PersistentDataStore and ApiService. The providers are held unresolved until get(), which pulls
 * one value from each and passes them to newInstance. newInstance itself needs no providers and
 * can be called with ready-made dependencies.
 */
package com.fendetix.retailapp.data;

import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForecastRepository_Factory implements Factory<ForecastRepository> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PersistentDataStore> persistentDataStoreProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ForecastRepository_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PersistentDataStore> persistentDataStoreProvider,
      Provider<ApiService> apiServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.persistentDataStoreProvider = persistentDataStoreProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ForecastRepository get() {
    // Dependencies are fetched in this order: user repository, then data store, then API service,
    // which matches the constructor's parameters. The three types differ, so reordering them here
    // would fail to compile.
    return newInstance(userRepositoryProvider.get(), persistentDataStoreProvider.get(), apiServiceProvider.get());
  }

  public static ForecastRepository_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<PersistentDataStore> persistentDataStoreProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ForecastRepository_Factory(userRepositoryProvider, persistentDataStoreProvider, apiServiceProvider);
  }

  public static ForecastRepository newInstance(UserRepository userRepository,
      PersistentDataStore persistentDataStore, ApiService apiService) {
    return new ForecastRepository(userRepository, persistentDataStore, apiService);
  }
}
