/*
 * Builds a UserRepository from an ApiService and a PersistentDataStore, fetched from two Providers
 * only at the moment get is called.
 */
package com.fendetix.retailapp.data;

import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PersistentDataStore> dataStoreProvider;

  public UserRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<PersistentDataStore> dataStoreProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserRepository get() {
    // The ApiService provider is asked first, then the data store provider; each call yields a
    // fresh UserRepository, so any reuse of one instance must come from the providers' scoping.
    return newInstance(apiServiceProvider.get(), dataStoreProvider.get());
  }

  public static UserRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<PersistentDataStore> dataStoreProvider) {
    return new UserRepository_Factory(apiServiceProvider, dataStoreProvider);
  }

  /**
   * Skips the providers entirely and passes the two given objects straight to the constructor in
   * the same order.
   */
  public static UserRepository newInstance(ApiService apiService, PersistentDataStore dataStore) {
    return new UserRepository(apiService, dataStore);
  }
}
