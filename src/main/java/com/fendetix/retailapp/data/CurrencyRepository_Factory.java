/*
 * Creates CurrencyRepository instances from a Context, AppStateRepository, KpiDataRepository and
 * UserRepository. get() resolves the four Providers in declaration order and hands the values to
 * newInstance. KpiDataRepository is also a dependency of the EntityModule holder factory.
 */
package com.fendetix.retailapp.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyRepository_Factory implements Factory<CurrencyRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppStateRepository> appStateProvider;

  private final Provider<KpiDataRepository> kpiDataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CurrencyRepository_Factory(Provider<Context> contextProvider,
      Provider<AppStateRepository> appStateProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.appStateProvider = appStateProvider;
    this.kpiDataRepositoryProvider = kpiDataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CurrencyRepository get() {
    // The Providers are queried lazily here, so no dependency is built until a CurrencyRepository
    // is requested.
    return newInstance(contextProvider.get(), appStateProvider.get(), kpiDataRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static CurrencyRepository_Factory create(Provider<Context> contextProvider,
      Provider<AppStateRepository> appStateProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CurrencyRepository_Factory(contextProvider, appStateProvider, kpiDataRepositoryProvider, userRepositoryProvider);
  }

  public static CurrencyRepository newInstance(Context context, AppStateRepository appState,
      KpiDataRepository kpiDataRepository, UserRepository userRepository) {
    // The argument order must match the constructor, and nothing here guards against null
    // dependencies.
    return new CurrencyRepository(context, appState, kpiDataRepository, userRepository);
  }
}
