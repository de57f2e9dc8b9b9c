/*
 * Builds PreviousWeekSalesKpiPresenter objects from seven dependencies. The constructor only
 * stores one Provider per dependency. get() pulls one value from each provider and passes them to
 * newInstance, which calls the presenter constructor, so every get() call yields a new presenter.
 * create is a static wrapper around the constructor. newInstance lets a caller that already holds
 * the seven objects skip the providers entirely.
 */
package com.fendetix.retailapp.presentation.kpis.previousWeek;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviousWeekSalesKpiPresenter_Factory implements Factory<PreviousWeekSalesKpiPresenter> {
  /**
   * Each of the seven fields matches one presenter constructor argument and is queried again on
   * every get(), never cached here.
   */
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  public PreviousWeekSalesKpiPresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Localizer> localizerProvider) {
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public PreviousWeekSalesKpiPresenter get() {
    // Arguments are fetched left to right in newInstance parameter order. All seven types differ,
    // so a swapped argument fails to compile rather than silently miswiring. Any exception thrown
    // by a provider propagates out of get() before the presenter is constructed.
    return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), entityDataHolderProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), userRepositoryProvider.get(), localizerProvider.get());
  }

  public static PreviousWeekSalesKpiPresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Localizer> localizerProvider) {
    // Passes the providers straight through in the same order as the constructor, with no
    // validation of null providers; a null one surfaces only when get() is called.
    return new PreviousWeekSalesKpiPresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, entityDataHolderProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, userRepositoryProvider, localizerProvider);
  }

  public static PreviousWeekSalesKpiPresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currenciesRepository, EntityDataHolder entityDataHolder,
      AlertSettingsRepository alertSettingsRepository, AppStateRepository appStateRepository,
      UserRepository userRepository, Localizer localizer) {
    // Argument order here must track the presenter constructor: updater, currency, entity holder,
    // alert settings, app state, user, localizer. A change to that constructor means updating this
    // call, the get() call and the parameter lists of create and the factory constructor together.
    return new PreviousWeekSalesKpiPresenter(kpiDataUpdater, currenciesRepository, entityDataHolder, alertSettingsRepository, appStateRepository, userRepository, localizer);
  }
}
