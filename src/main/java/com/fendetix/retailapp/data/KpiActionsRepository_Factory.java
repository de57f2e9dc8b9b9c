/*
 * Assembles KpiActionsRepository objects for Dagger from six providers: the currency, user and
 * app-state repositories, a PageHelper, the ApiService and the Localizer. Construction and
 * create() only store the providers. get() resolves each one in declaration order and forwards the
 * six values to newInstance, which calls the repository constructor, so every get() yields a new
 * repository.
 */
package com.fendetix.retailapp.data;

import com.fendetix.retailapp.helpers.PageHelper;
import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KpiActionsRepository_Factory implements Factory<KpiActionsRepository> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<PageHelper> pageHelperProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Localizer is in this same package, so it needs no import, unlike PageHelper and ApiService.
   */
  private final Provider<Localizer> localizerProvider;

  public KpiActionsRepository_Factory(Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<PageHelper> pageHelperProvider, Provider<ApiService> apiServiceProvider,
      Provider<Localizer> localizerProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.pageHelperProvider = pageHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public KpiActionsRepository get() {
    // Arguments are evaluated left to right, so currencyRepository is obtained first and localizer
    // last. If a provider throws, the later ones are not reached and no repository is built.
    return newInstance(currencyRepositoryProvider.get(), userRepositoryProvider.get(), appStateRepositoryProvider.get(), pageHelperProvider.get(), apiServiceProvider.get(), localizerProvider.get());
  }

  public static KpiActionsRepository_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<PageHelper> pageHelperProvider, Provider<ApiService> apiServiceProvider,
      Provider<Localizer> localizerProvider) {
    return new KpiActionsRepository_Factory(currencyRepositoryProvider, userRepositoryProvider, appStateRepositoryProvider, pageHelperProvider, apiServiceProvider, localizerProvider);
  }

  /**
   * Can be called directly with already-built dependencies, bypassing the providers, when wiring
   * by hand.
   */
  public static KpiActionsRepository newInstance(CurrencyRepository currencyRepository,
      UserRepository userRepository, AppStateRepository appStateRepository, PageHelper pageHelper,
      ApiService apiService, Localizer localizer) {
    return new KpiActionsRepository(currencyRepository, userRepository, appStateRepository, pageHelper, apiService, localizer);
  }
}
