/*
 * Creates WeeklySalesKpiPresenter for Dagger from eight providers. The constructor and create
 * store the providers without using them. get() resolves each one once per call and hands the
 * values to newInstance, the only code here that invokes the presenter constructor. It takes the
 * same eight dependency types as the ticket KPI presenter factory, but UserRepository, Localizer
 * and StringsProvider come last in that order, so code copied from the ticket factory must be
 * reordered.
 */
package com.fendetix.retailapp.presentation.kpis.weeklySales;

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

public final class WeeklySalesKpiPresenter_Factory implements Factory<WeeklySalesKpiPresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  /**
   * Declared last to match its position as the final constructor parameter of
   * WeeklySalesKpiPresenter.
   */
  private final Provider<StringsProvider> stringsProvider;

  public WeeklySalesKpiPresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Localizer> localizerProvider,
      Provider<StringsProvider> stringsProvider) {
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
  public WeeklySalesKpiPresenter get() {
    // Arguments are evaluated left to right, so stringsProvider is queried last; if any provider
    // throws, no presenter is built.
    return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), entityDataHolderProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), userRepositoryProvider.get(), localizerProvider.get(), stringsProvider.get());
  }

  /**
   * Static counterpart of the constructor; providers are stored as given, and a null one only
   * fails once get() dereferences it.
   */
  public static WeeklySalesKpiPresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Localizer> localizerProvider,
      Provider<StringsProvider> stringsProvider) {
    return new WeeklySalesKpiPresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, entityDataHolderProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, userRepositoryProvider, localizerProvider, stringsProvider);
  }

  /**
   * Builds a presenter from resolved values passed by position to the constructor, so the
   * parameter list must follow the constructor's order; here userRepository comes before localizer
   * and stringsProvider.
   */
  public static WeeklySalesKpiPresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, EntityDataHolder entityDataHolder,
      AlertSettingsRepository alertSettingsRepository, AppStateRepository appStateRepository,
      UserRepository userRepository, Localizer localizer, StringsProvider stringsProvider) {
    return new WeeklySalesKpiPresenter(kpiDataUpdater, currencyRepository, entityDataHolder, alertSettingsRepository, appStateRepository, userRepository, localizer, stringsProvider);
  }
}
