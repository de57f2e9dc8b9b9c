/*
 * Creates AppStateRepository objects from a Context and a UserRepository, resolving both Providers
 * on each get() and passing them to newInstance.
 */
package com.fendetix.retailapp.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStateRepository_Factory implements Factory<AppStateRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AppStateRepository_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AppStateRepository get() {
    // The factory keeps no instance, so each call builds a new repository from freshly resolved
    // dependencies.
    return newInstance(contextProvider.get(), userRepositoryProvider.get());
  }

  public static AppStateRepository_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AppStateRepository_Factory(contextProvider, userRepositoryProvider);
  }

  public static AppStateRepository newInstance(Context context, UserRepository userRepository) {
    return new AppStateRepository(context, userRepository);
  }
}
