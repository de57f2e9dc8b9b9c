/*
 * Builds KpiDataUpdater objects for Dagger from six providers: the KPI, orders-KPI and
 * gross-profit-KPI data repositories, plus the ApiService, AppStateRepository and UserRepository.
 * The providers are stored at construction and resolved only inside get(), which hands the six
 * results to newInstance for a new constructor call. Those repositories take ApiService and
 * AppStateRepository themselves, so this updater sits above them in the dependency graph.
 */
package com.fendetix.retailapp.data;

import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KpiDataUpdater_Factory implements Factory<KpiDataUpdater> {
  /**
   * The repository providers come first, and that order is kept through the constructor, get(),
   * create() and newInstance.
   */
  private final Provider<KpiDataRepository> kpiDataRepositoryProvider;

  private final Provider<OrdersKpiDataRepository> ordersKpiDataRepositoryProvider;

  private final Provider<GrossProfitKpiDataRepository> grossProfitKpiDataRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public KpiDataUpdater_Factory(Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<OrdersKpiDataRepository> ordersKpiDataRepositoryProvider,
      Provider<GrossProfitKpiDataRepository> grossProfitKpiDataRepositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.kpiDataRepositoryProvider = kpiDataRepositoryProvider;
    this.ordersKpiDataRepositoryProvider = ordersKpiDataRepositoryProvider;
    this.grossProfitKpiDataRepositoryProvider = grossProfitKpiDataRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public KpiDataUpdater get() {
    // Providers are resolved left to right, so the three repositories are obtained before the API
    // service and the two state repositories. A failure in an early provider stops the rest.
    return newInstance(kpiDataRepositoryProvider.get(), ordersKpiDataRepositoryProvider.get(), grossProfitKpiDataRepositoryProvider.get(), apiServiceProvider.get(), appStateRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static KpiDataUpdater_Factory create(
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<OrdersKpiDataRepository> ordersKpiDataRepositoryProvider,
      Provider<GrossProfitKpiDataRepository> grossProfitKpiDataRepositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new KpiDataUpdater_Factory(kpiDataRepositoryProvider, ordersKpiDataRepositoryProvider, grossProfitKpiDataRepositoryProvider, apiServiceProvider, appStateRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Takes finished dependencies and passes them unchanged, in the same order, to the
   * KpiDataUpdater constructor.
   */
  public static KpiDataUpdater newInstance(KpiDataRepository kpiDataRepository,
      OrdersKpiDataRepository ordersKpiDataRepository,
      GrossProfitKpiDataRepository grossProfitKpiDataRepository, ApiService apiService,
      AppStateRepository appStateRepository, UserRepository userRepository) {
    return new KpiDataUpdater(kpiDataRepository, ordersKpiDataRepository, grossProfitKpiDataRepository, apiService, appStateRepository, userRepository);
  }
}
