/*
 * Produces BestSellersTablePresenter instances from seven providers, one of them a
 * BestSellersTableDataRepository supplier that the KPI-screen presenter factory does not take.
 * Building the factory only stores the providers; get() resolves all of them and forwards the
 * results through newInstance to the presenter constructor, so a failing binding surfaces at
 * get(). The argument order puts AlertSettingsRepository third and EntityDataHolder fifth,
 * matching the constructor that newInstance calls.
 */
package com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.bestSellers;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.tables.bestSellers.BestSellersTableDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BestSellersTablePresenter_Factory implements Factory<BestSellersTablePresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<BestSellersTableDataRepository> tableDataRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  /**
   * Does no lookups and no null checks, so a null or broken provider is only noticed when get()
   * runs.
   */
  public BestSellersTablePresenter_Factory(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<BestSellersTableDataRepository> tableDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.tableDataRepositoryProvider = tableDataRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public BestSellersTablePresenter get() {
    // Each call resolves all seven providers in field order, from kpiDataUpdater to localizer, and
    // always builds a new presenter; its dependencies may still be shared between presenters if
    // the providers return the same instances.
    return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), entityDataHolderProvider.get(), tableDataRepositoryProvider.get(), localizerProvider.get());
  }

  public static BestSellersTablePresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<BestSellersTableDataRepository> tableDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    return new BestSellersTablePresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, entityDataHolderProvider, tableDataRepositoryProvider, localizerProvider);
  }

  /**
   * Builds the presenter directly from ready dependencies, bypassing the providers; the parameter
   * order here is the one callers must follow.
   */
  public static BestSellersTablePresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, AlertSettingsRepository alertSettingsRepository,
      AppStateRepository appStateRepository, EntityDataHolder entityDataHolder,
      BestSellersTableDataRepository tableDataRepository, Localizer localizer) {
    return new BestSellersTablePresenter(kpiDataUpdater, currencyRepository, alertSettingsRepository, appStateRepository, entityDataHolder, tableDataRepository, localizer);
  }
}
