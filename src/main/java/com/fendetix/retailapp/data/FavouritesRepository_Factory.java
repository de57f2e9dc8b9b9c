/*
 * Builds FavouritesRepository objects for Dagger from one injected PersistentDataStore provider.
 * get() resolves the store and delegates to newInstance, which always calls the constructor, so
 * each get() returns a new repository object.
 */
package com.fendetix.retailapp.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesRepository_Factory implements Factory<FavouritesRepository> {
  private final Provider<PersistentDataStore> dataStoreProvider;

  public FavouritesRepository_Factory(Provider<PersistentDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FavouritesRepository get() {
    return newInstance(dataStoreProvider.get());
  }

  public static FavouritesRepository_Factory create(
      Provider<PersistentDataStore> dataStoreProvider) {
    return new FavouritesRepository_Factory(dataStoreProvider);
  }

  /**
   * Takes an already-built store, so a caller can skip the provider entirely.
   */
  public static FavouritesRepository newInstance(PersistentDataStore dataStore) {
    return new FavouritesRepository(dataStore);
  }
}
