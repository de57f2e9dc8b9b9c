/*
 * Dagger factory for PageHelper. get calls the constructor with fresh values from both providers
 * on every call, while newInstance calls it with values given directly. The factory caches
 * nothing, so each get builds a new PageHelper.
 */
package com.fendetix.retailapp.helpers;

import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageHelper_Factory implements Factory<PageHelper> {
  private final Provider<PersistentDataStore> dataStoreProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PageHelper_Factory(
      Provider<PersistentDataStore> dataStoreProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PageHelper get() {
    return new PageHelper(dataStoreProvider.get(), userRepositoryProvider.get());
  }

  public static PageHelper_Factory create(
      Provider<PersistentDataStore> dataStoreProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PageHelper_Factory(dataStoreProvider, userRepositoryProvider);
  }

  public static PageHelper newInstance(
      PersistentDataStore dataStore, UserRepository userRepository) {
    return new PageHelper(dataStore, userRepository);
  }
}
