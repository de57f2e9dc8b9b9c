/*
 * Produces GrossProfitKpiDataRepository objects for Dagger from four providers: the ApiService,
 * the AppStateRepository, the CurrencyRepository and the RetailAppDatabase. The factory keeps the
 * providers and resolves nothing when it is built, so no dependency is created until get() runs.
 * Each get() resolves all four in that order and passes them to newInstance, which always invokes
 * the repository constructor.
 */
package com.fendetix.retailapp.data;

import com.fendetix.retailapp.database.RetailAppDatabase;
import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrossProfitKpiDataRepository_Factory implements Factory<GrossProfitKpiDataRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<RetailAppDatabase> databaseProvider;

  public GrossProfitKpiDataRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<RetailAppDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GrossProfitKpiDataRepository get() {
    // Every call resolves the providers again. Whether that yields shared or fresh dependencies
    // depends on how each provider is bound, not on this factory.
    return newInstance(apiServiceProvider.get(), appStateRepositoryProvider.get(), currencyRepositoryProvider.get(), databaseProvider.get());
  }

  public static GrossProfitKpiDataRepository_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<RetailAppDatabase> databaseProvider) {
    return new GrossProfitKpiDataRepository_Factory(apiServiceProvider, appStateRepositoryProvider, currencyRepositoryProvider, databaseProvider);
  }

  /**
   * The argument order must stay apiService, appStateRepository, currencyRepository, database to
   * match the repository constructor.
   */
  public static GrossProfitKpiDataRepository newInstance(ApiService apiService,
      AppStateRepository appStateRepository, CurrencyRepository currencyRepository,
      RetailAppDatabase database) {
    return new GrossProfitKpiDataRepository(apiService, appStateRepository, currencyRepository, database);
  }
}
