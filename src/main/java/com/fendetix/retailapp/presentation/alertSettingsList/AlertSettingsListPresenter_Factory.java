/*
 * Dagger factory for AlertSettingsListPresenter that holds six providers: alert settings,
 * currency, app state, strings, KPI data and localizer. get() resolves all six and calls the
 * presenter's constructor, and newInstance does the same with ready objects. Every path passes the
 * arguments in one fixed order, so the presenter's constructor and this class must change
 * together.
 */
package com.fendetix.retailapp.presentation.alertSettingsList;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertSettingsListPresenter_Factory implements Factory<AlertSettingsListPresenter> {
  /**
   * Held unresolved; no dependency is fetched until get() runs.
   */
  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  /**
   * This is a Provider of StringsProvider, and get() on it yields the StringsProvider passed
   * fourth.
   */
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<KpiDataRepository> kpiDataRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  /**
   * Only stores the six providers; a null one is not caught here and fails at the first get().
   */
  public AlertSettingsListPresenter_Factory(
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.stringsProvider = stringsProvider;
    this.kpiDataRepositoryProvider = kpiDataRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public AlertSettingsListPresenter get() {
    // Each get() calls all six providers once, in order. App state comes third and strings fourth,
    // so unscoped bindings produce fresh objects and a new presenter per call.
    return new AlertSettingsListPresenter(
        alertSettingsRepositoryProvider.get(),
        currencyRepositoryProvider.get(),
        appStateRepositoryProvider.get(),
        stringsProvider.get(),
        kpiDataRepositoryProvider.get(),
        localizerProvider.get());
  }

  /**
   * Static entry point for the component, with the same parameter order as the constructor.
   */
  public static AlertSettingsListPresenter_Factory create(
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    return new AlertSettingsListPresenter_Factory(alertSettingsRepositoryProvider, currencyRepositoryProvider, appStateRepositoryProvider, stringsProvider, kpiDataRepositoryProvider, localizerProvider);
  }

  /**
   * Here stringsProvider is the StringsProvider itself rather than a provider of it, and no
   * scoping applies to these arguments.
   */
  public static AlertSettingsListPresenter newInstance(
      AlertSettingsRepository alertSettingsRepository, CurrencyRepository currencyRepository,
      AppStateRepository appStateRepository, StringsProvider stringsProvider,
      KpiDataRepository kpiDataRepository, Localizer localizer) {
    return new AlertSettingsListPresenter(
        alertSettingsRepository,
        currencyRepository,
        appStateRepository,
        stringsProvider,
        kpiDataRepository,
        localizer);
  }
}
