/*
 * Builds GrossProfitKpiPresenter instances from eight dependency providers. The constructor and
 * create only store the providers, and nothing is resolved until get runs. get calls each provider
 * once and passes the results straight into the presenter constructor in its declared order.
 * newInstance skips the providers for callers that already hold all eight objects.
 */
package com.fendetix.retailapp.presentation.kpis.grossProfit;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.StringsProvider;
import com.fendetix.retailapp.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrossProfitKpiPresenter_Factory implements Factory<GrossProfitKpiPresenter> {
  /**
   * Each field holds a provider rather than the dependency itself, so the factory can exist before
   * any repository is built, and values are fetched again on every get.
   */
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<StringsProvider> stringsProvider;

  public GrossProfitKpiPresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Localizer> localizerProvider,
      Provider<StringsProvider> stringsProvider) {
    // Providers are stored as given with no null check, so a null one only surfaces as a
    // NullPointerException when get calls it.
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localizerProvider = localizerProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public GrossProfitKpiPresenter get() {
    // Constructs a new presenter on each call. Whether the repositories inside are shared between
    // presenters depends only on what each provider returns. The providers are called left to
    // right, in the same order as the presenter's constructor parameters, and that order must be
    // kept if the constructor changes.
    return new GrossProfitKpiPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), entityDataHolderProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), userRepositoryProvider.get(), localizerProvider.get(), stringsProvider.get());
  }

  /**
   * Static equivalent of the constructor. It wraps the providers without calling get on any of
   * them.
   */
  public static GrossProfitKpiPresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Localizer> localizerProvider,
      Provider<StringsProvider> stringsProvider) {
    return new GrossProfitKpiPresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, entityDataHolderProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, userRepositoryProvider, localizerProvider, stringsProvider);
  }

  /**
   * Builds a presenter directly from already resolved dependencies, bypassing the providers, with
   * the same argument order that get uses.
   */
  public static GrossProfitKpiPresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, EntityDataHolder entityDataHolder,
      AlertSettingsRepository alertSettingsRepository, AppStateRepository appStateRepository,
      UserRepository userRepository, Localizer localizer, StringsProvider stringsProvider) {
    return new GrossProfitKpiPresenter(kpiDataUpdater, currencyRepository, entityDataHolder, alertSettingsRepository, appStateRepository, userRepository, localizer, stringsProvider);
  }
}
