/*
 * Creates AlertSettingsRepository instances for Dagger from a Context, an ApiService, a
 * UserRepository and a CurrencyRepository. Each dependency is held as a Provider and resolved only
 * when get() runs, then passed to newInstance, which calls the constructor directly.
 */
package com.fendetix.retailapp.data;

import android.content.Context;

import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertSettingsRepository_Factory implements Factory<AlertSettingsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public AlertSettingsRepository_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public AlertSettingsRepository get() {
    // The factory keeps no instance, so every get() resolves all four Providers and constructs a
    // new repository.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), userRepositoryProvider.get(), currencyRepositoryProvider.get());
  }

  public static AlertSettingsRepository_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new AlertSettingsRepository_Factory(contextProvider, apiServiceProvider, userRepositoryProvider, currencyRepositoryProvider);
  }

  public static AlertSettingsRepository newInstance(Context context, ApiService apiService,
      UserRepository userRepository, CurrencyRepository currencyRepository) {
    // The argument order matches the constructor, and no argument is checked for null here.
    return new AlertSettingsRepository(context, apiService, userRepository, currencyRepository);
  }
}
