/*
 * Produces TutorialLogsRepository objects for Dagger from providers of the ApiService,
 * UserRepository and Context. The providers are stored at construction and resolved only in get(),
 * in that order, before newInstance calls the repository constructor, so each get() gives a new
 * repository.
 */
package com.fendetix.retailapp.data;

import android.content.Context;

import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialLogsRepository_Factory implements Factory<TutorialLogsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Context> contextProvider;

  public TutorialLogsRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TutorialLogsRepository get() {
    // The Context is obtained last, after the API service and user repository, matching the
    // constructor's parameter order.
    return newInstance(apiServiceProvider.get(), userRepositoryProvider.get(), contextProvider.get());
  }

  public static TutorialLogsRepository_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<Context> contextProvider) {
    return new TutorialLogsRepository_Factory(apiServiceProvider, userRepositoryProvider, contextProvider);
  }

  /**
   * Takes dependencies that are already built, in the same order.
   */
  public static TutorialLogsRepository newInstance(ApiService apiService,
      UserRepository userRepository, Context context) {
    return new TutorialLogsRepository(apiService, userRepository, context);
  }
}
