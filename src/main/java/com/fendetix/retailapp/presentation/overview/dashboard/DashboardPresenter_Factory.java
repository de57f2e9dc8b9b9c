package com.fendetix.retailapp.presentation.overview.dashboard;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.GrossProfitKpiDataRepository;
import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.OrdersKpiDataRepository;
import com.fendetix.retailapp.data.UserRepository;
import com.fendetix.retailapp.helpers.PageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond the ten final providers, so one factory can serve repeated get calls. Each
 * call yields a new presenter object; whether its dependencies are shared depends on each
 * provider's own scope.
 */
public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<KpiDataRepository> kpiDataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PageHelper> pageHelperProvider;

  private final Provider<OrdersKpiDataRepository> ordersKpiDataRepositoryProvider;

  private final Provider<GrossProfitKpiDataRepository> grossProfitKpiDataRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  /**
   * Providers are stored exactly as received with no null check, so a null provider only surfaces
   * as a NullPointerException when get calls it.
   */
  public DashboardPresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PageHelper> pageHelperProvider,
      Provider<OrdersKpiDataRepository> ordersKpiDataRepositoryProvider,
      Provider<GrossProfitKpiDataRepository> grossProfitKpiDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.kpiDataRepositoryProvider = kpiDataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pageHelperProvider = pageHelperProvider;
    this.ordersKpiDataRepositoryProvider = ordersKpiDataRepositoryProvider;
    this.grossProfitKpiDataRepositoryProvider = grossProfitKpiDataRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public DashboardPresenter get() {
    // Arguments are evaluated left to right, so kpiDataUpdaterProvider is asked first and
    // localizerProvider last; two get calls therefore invoke each of the ten providers twice, 20
    // lookups in all. All ten parameter types differ, so a change to the presenter constructor's
    // parameter order would break compilation here rather than silently mixing dependencies.
    return new DashboardPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), appStateRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), kpiDataRepositoryProvider.get(), userRepositoryProvider.get(), pageHelperProvider.get(), ordersKpiDataRepositoryProvider.get(), grossProfitKpiDataRepositoryProvider.get(), localizerProvider.get());
  }

  /**
   * Returns a new factory on every call, wrapping exactly the providers passed in, in the same
   * order.
   */
  public static DashboardPresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PageHelper> pageHelperProvider,
      Provider<OrdersKpiDataRepository> ordersKpiDataRepositoryProvider,
      Provider<GrossProfitKpiDataRepository> grossProfitKpiDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    return new DashboardPresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, appStateRepositoryProvider, alertSettingsRepositoryProvider, kpiDataRepositoryProvider, userRepositoryProvider, pageHelperProvider, ordersKpiDataRepositoryProvider, grossProfitKpiDataRepositoryProvider, localizerProvider);
  }

  /**
   * Needs no providers: the caller supplies ready values in the positional order the presenter
   * constructor expects, and gets a new presenter each time.
   */
  public static DashboardPresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, AppStateRepository appStateRepository,
      AlertSettingsRepository alertSettingsRepository, KpiDataRepository kpiDataRepository,
      UserRepository userRepository, PageHelper pageHelper,
      OrdersKpiDataRepository ordersKpiDataRepository,
      GrossProfitKpiDataRepository grossProfitKpiDataRepository, Localizer localizer) {
    return new DashboardPresenter(kpiDataUpdater, currencyRepository, appStateRepository, alertSettingsRepository, kpiDataRepository, userRepository, pageHelper, ordersKpiDataRepository, grossProfitKpiDataRepository, localizer);
  }
}
