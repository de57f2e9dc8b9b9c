/*
 * Produces SlowMoversTablePresenter instances from seven providers, including a
 * SlowMoversTableDataRepository supplier where the best-sellers table factory takes its own table
 * repository. The constructor and create only keep the providers; each get() pulls one value from
 * every provider and passes them through newInstance to the presenter constructor. Because lookups
 * wait until get(), a broken binding fails there rather than when the factory is built.
 * AlertSettingsRepository sits third and EntityDataHolder fifth, the same order as the
 * best-sellers table presenter.
 */
package com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.slowMovers;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.tables.slowMovers.SlowMoversTableDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SlowMoversTablePresenter_Factory implements Factory<SlowMoversTablePresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<SlowMoversTableDataRepository> tableDataRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  /**
   * Keeps each provider reference unchanged; nothing is resolved and nothing is null-checked at
   * this point.
   */
  public SlowMoversTablePresenter_Factory(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<SlowMoversTableDataRepository> tableDataRepositoryProvider,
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
  public SlowMoversTablePresenter get() {
    // Resolves kpiDataUpdater first and localizer last, one get() per provider per call, and each
    // call yields a new presenter; whether repositories are shared across presenters depends on
    // how the providers are bound.
    return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), entityDataHolderProvider.get(), tableDataRepositoryProvider.get(), localizerProvider.get());
  }

  public static SlowMoversTablePresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<SlowMoversTableDataRepository> tableDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    return new SlowMoversTablePresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, entityDataHolderProvider, tableDataRepositoryProvider, localizerProvider);
  }

  /**
   * Static route that skips the providers entirely and calls the constructor with the values
   * given, in this exact parameter order.
   */
  public static SlowMoversTablePresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, AlertSettingsRepository alertSettingsRepository,
      AppStateRepository appStateRepository, EntityDataHolder entityDataHolder,
      SlowMoversTableDataRepository tableDataRepository, Localizer localizer) {
    return new SlowMoversTablePresenter(kpiDataUpdater, currencyRepository, alertSettingsRepository, appStateRepository, entityDataHolder, tableDataRepository, localizer);
  }
}
