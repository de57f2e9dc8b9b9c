/*
 * Builds SalesTablePresenter instances for Dagger. The constructor or create stores eight
 * providers, and each get call resolves all of them and passes the results to newInstance, which
 * runs the presenter constructor. newInstance can also be called directly with ready-made
 * dependencies, which skips the providers entirely. Nothing is cached here, so each get returns a
 * new presenter unless a caller keeps one.
 */
package com.fendetix.retailapp.presentation.kpis.sales.table;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.StringsProvider;
import com.fendetix.retailapp.data.tables.sales.SalesTableDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesTablePresenter_Factory implements Factory<SalesTablePresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<SalesTableDataRepository> salesTableDataRepositoryProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<Localizer> localizerProvider;

  /**
   * Only stores the providers; none is resolved until get runs, so a missing binding or a null
   * provider shows up on the first get, not here.
   */
  public SalesTablePresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<SalesTableDataRepository> salesTableDataRepositoryProvider,
      Provider<StringsProvider> stringsProvider, Provider<Localizer> localizerProvider) {
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.salesTableDataRepositoryProvider = salesTableDataRepositoryProvider;
    this.stringsProvider = stringsProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public SalesTablePresenter get() {
    // Arguments are evaluated left to right, so each get resolves the eight providers in this
    // fixed order before the presenter exists. The order must match newInstance's parameter list,
    // which starts with KpiDataUpdater and ends with StringsProvider and then Localizer.
    return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), entityDataHolderProvider.get(), salesTableDataRepositoryProvider.get(), stringsProvider.get(), localizerProvider.get());
  }

  /**
   * Static counterpart of the constructor, used when the object graph is wired; it performs no
   * checks on the providers it is given.
   */
  public static SalesTablePresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<SalesTableDataRepository> salesTableDataRepositoryProvider,
      Provider<StringsProvider> stringsProvider, Provider<Localizer> localizerProvider) {
    return new SalesTablePresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, entityDataHolderProvider, salesTableDataRepositoryProvider, stringsProvider, localizerProvider);
  }

  /**
   * The only place the SalesTablePresenter constructor is called. If that constructor gains, loses
   * or reorders a parameter, this method, get, create and the field list all have to change to
   * match.
   */
  public static SalesTablePresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, AlertSettingsRepository alertSettingsRepository,
      AppStateRepository appStateRepository, EntityDataHolder entityDataHolder,
      SalesTableDataRepository salesTableDataRepository, StringsProvider stringsProvider,
      Localizer localizer) {
    return new SalesTablePresenter(kpiDataUpdater, currencyRepository, alertSettingsRepository, appStateRepository, entityDataHolder, salesTableDataRepository, stringsProvider, localizer);
  }
}
