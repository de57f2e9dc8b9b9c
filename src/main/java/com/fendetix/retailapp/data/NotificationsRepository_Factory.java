/*
 * Produces NotificationsRepository objects for Dagger from an ApiService provider and a
 * UserRepository provider. The constructor and create() just keep the providers. get() resolves
 * the API service, then the user repository, and passes both to newInstance, which calls the
 * repository constructor once per invocation.
 */
package com.fendetix.retailapp.data;

import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NotificationsRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NotificationsRepository get() {
    return newInstance(apiServiceProvider.get(), userRepositoryProvider.get());
  }

  public static NotificationsRepository_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<UserRepository> userRepositoryProvider) {
    return new NotificationsRepository_Factory(apiServiceProvider, userRepositoryProvider);
  }

  /**
   * Usable without Dagger when both dependencies already exist.
   */
  public static NotificationsRepository newInstance(ApiService apiService,
      UserRepository userRepository) {
    return new NotificationsRepository(apiService, userRepository);
  }
}
