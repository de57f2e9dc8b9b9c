/*
 * Builds StockTurnTablePresenter instances for Dagger from seven providers, including the
 * stock-turn table data repository. get resolves all providers and passes the values to
 * newInstance, which calls the presenter constructor. newInstance can also be called directly with
 * prepared dependencies. The factory holds no presenter itself, so each get produces a new one.
 */
package com.fendetix.retailapp.presentation.kpis.stockTurn.table;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.tables.stockTurn.StockTurnTableDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockTurnTablePresenter_Factory implements Factory<StockTurnTablePresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  /**
   * Holds a provider of StockTurnTableDataRepository, the only dependency here that the stock-turn
   * KPI factory does not take; this factory takes no UserRepository.
   */
  private final Provider<StockTurnTableDataRepository> tableDataRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  /**
   * Only stores providers. Their order matches the sales table factory apart from the last two, a
   * table data repository then Localizer, with no StringsProvider.
   */
  public StockTurnTablePresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<StockTurnTableDataRepository> tableDataRepositoryProvider,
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
  public StockTurnTablePresenter get() {
    // Resolves the seven providers in left-to-right order on every call, then builds the
    // presenter. The positions must line up with newInstance's parameters.
    return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), entityDataHolderProvider.get(), tableDataRepositoryProvider.get(), localizerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the identical parameter order; it accepts whatever
   * providers it is given without checking them.
   */
  public static StockTurnTablePresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<StockTurnTableDataRepository> tableDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    return new StockTurnTablePresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, entityDataHolderProvider, tableDataRepositoryProvider, localizerProvider);
  }

  /**
   * The only call of the StockTurnTablePresenter constructor. A change to that constructor's
   * signature has to be matched here, in get, in create and in the stored fields.
   */
  public static StockTurnTablePresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, AlertSettingsRepository alertSettingsRepository,
      AppStateRepository appStateRepository, EntityDataHolder entityDataHolder,
      StockTurnTableDataRepository tableDataRepository, Localizer localizer) {
    return new StockTurnTablePresenter(kpiDataUpdater, currencyRepository, alertSettingsRepository, appStateRepository, entityDataHolder, tableDataRepository, localizer);
  }
}
