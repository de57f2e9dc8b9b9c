/*
 * Builds TicketKpiPresenter for Dagger from eight dependency providers held as fields. The
 * constructor and create only store the providers, and nothing is resolved until get(). get() asks
 * each provider for one instance and passes the results, in constructor order, to newInstance.
 * newInstance is the single place here that calls the presenter constructor, so any change to that
 * constructor's parameters must be mirrored in newInstance, get, create and the constructor of
 * this class.
 */
package com.fendetix.retailapp.presentation.kpis.ticket;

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

public final class TicketKpiPresenter_Factory implements Factory<TicketKpiPresenter> {
  /**
   * Providers are kept rather than their values, so each get() call reads from them again; whether
   * that yields new or shared objects depends on how each binding is provided elsewhere.
   */
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  public TicketKpiPresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.stringsProvider = stringsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public TicketKpiPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in this order,
    // kpiDataUpdater first and localizer last; a provider that throws stops the build before the
    // presenter is constructed.
    return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), entityDataHolderProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), stringsProvider.get(), userRepositoryProvider.get(), localizerProvider.get());
  }

  /**
   * Static alternative to the constructor for places that need a Factory<TicketKpiPresenter>; it
   * performs no checks, so a null provider only fails with a NullPointerException when get() calls
   * it.
   */
  public static TicketKpiPresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    return new TicketKpiPresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, entityDataHolderProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, stringsProvider, userRepositoryProvider, localizerProvider);
  }

  /**
   * Takes already-resolved dependencies, so a presenter can be built without any providers; the
   * values go straight through to the TicketKpiPresenter constructor in the same positions.
   */
  public static TicketKpiPresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, EntityDataHolder entityDataHolder,
      AlertSettingsRepository alertSettingsRepository, AppStateRepository appStateRepository,
      StringsProvider stringsProvider, UserRepository userRepository, Localizer localizer) {
    return new TicketKpiPresenter(kpiDataUpdater, currencyRepository, entityDataHolder, alertSettingsRepository, appStateRepository, stringsProvider, userRepository, localizer);
  }
}
