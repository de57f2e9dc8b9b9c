/*
 * Supplies FeedbackRepository objects to Dagger from an ApiService provider and a
 * PersistentDataStore provider. The constructor and create() only store the providers, and nothing
 * is resolved until get(). get() fetches both dependencies and hands them to newInstance, which
 * makes a new constructor call each time.
 */
package com.fendetix.retailapp.data;

import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PersistentDataStore> persistentDataStoreProvider;

  public FeedbackRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<PersistentDataStore> persistentDataStoreProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.persistentDataStoreProvider = persistentDataStoreProvider;
  }

  @Override
  public FeedbackRepository get() {
    // Java evaluates arguments left to right, so the ApiService is resolved before the data store
    // on every call.
    return newInstance(apiServiceProvider.get(), persistentDataStoreProvider.get());
  }

  public static FeedbackRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<PersistentDataStore> persistentDataStoreProvider) {
    return new FeedbackRepository_Factory(apiServiceProvider, persistentDataStoreProvider);
  }

  public static FeedbackRepository newInstance(ApiService apiService,
      PersistentDataStore persistentDataStore) {
    return new FeedbackRepository(apiService, persistentDataStore);
  }
}
