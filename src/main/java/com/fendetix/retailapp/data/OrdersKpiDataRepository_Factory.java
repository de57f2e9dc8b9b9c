/*
 * Builds OrdersKpiDataRepository objects for Dagger from providers of the ApiService,
 * AppStateRepository, CurrencyRepository and RetailAppDatabase. Its dependency list and order are
 * identical to those of the gross-profit KPI repository factory. The providers are held unresolved
 * until get(), which takes one value from each in that order and hands them to newInstance, so
 * each get() yields a new repository.
 */
package com.fendetix.retailapp.data;

import com.fendetix.retailapp.database.RetailAppDatabase;
import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersKpiDataRepository_Factory implements Factory<OrdersKpiDataRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  /**
   * RetailAppDatabase comes from the database package and is the only dependency here that is
   * neither the API service nor a repository.
   */
  private final Provider<RetailAppDatabase> databaseProvider;

  public OrdersKpiDataRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<RetailAppDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrdersKpiDataRepository get() {
    // The four types differ, so swapping arguments here or in newInstance fails to compile rather
    // than silently miswiring.
    return newInstance(apiServiceProvider.get(), appStateRepositoryProvider.get(), currencyRepositoryProvider.get(), databaseProvider.get());
  }

  public static OrdersKpiDataRepository_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<RetailAppDatabase> databaseProvider) {
    return new OrdersKpiDataRepository_Factory(apiServiceProvider, appStateRepositoryProvider, currencyRepositoryProvider, databaseProvider);
  }

  public static OrdersKpiDataRepository newInstance(ApiService apiService,
      AppStateRepository appStateRepository, CurrencyRepository currencyRepository,
      RetailAppDatabase database) {
    return new OrdersKpiDataRepository(apiService, appStateRepository, currencyRepository, database);
  }
}
