/*
 * Builds CoverageTablePresenter instances from seven held providers, one per constructor argument.
 * It has the same layout as the conversion table factory, but with a CoverageTableDataRepository
 * in sixth place. The constructor and create store the providers, and get queries every provider
 * and passes the results to the presenter constructor. newInstance takes ready dependencies and
 * skips the providers.
 */
package com.fendetix.retailapp.presentation.kpis.coverage.table;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.tables.coverage.CoverageTableDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoverageTablePresenter_Factory implements Factory<CoverageTablePresenter> {
  /**
   * No provider is queried until get runs, so creating the factory obtains no dependencies.
   */
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  /**
   * Named tableDataRepositoryProvider, this field holds a CoverageTableDataRepository provider,
   * passed as the sixth presenter argument.
   */
  private final Provider<CoverageTableDataRepository> tableDataRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  public CoverageTablePresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<CoverageTableDataRepository> tableDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    // These are assignments only, with no null check, so a null provider shows up as a
    // NullPointerException in get.
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.tableDataRepositoryProvider = tableDataRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public CoverageTablePresenter get() {
    // Arguments are evaluated left to right, so kpiDataUpdater is obtained first and localizer
    // last on every call. Each call constructs a separate presenter object.
    return new CoverageTablePresenter(
        kpiDataUpdaterProvider.get(),
        currencyRepositoryProvider.get(),
        alertSettingsRepositoryProvider.get(),
        appStateRepositoryProvider.get(),
        entityDataHolderProvider.get(),
        tableDataRepositoryProvider.get(),
        localizerProvider.get());
  }

  /**
   * Returns a new factory for each call, and its parameter order matches the constructor, so
   * either can be used to the same effect.
   */
  public static CoverageTablePresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<CoverageTableDataRepository> tableDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    return new CoverageTablePresenter_Factory(
        kpiDataUpdaterProvider,
        currencyRepositoryProvider,
        alertSettingsRepositoryProvider,
        appStateRepositoryProvider,
        entityDataHolderProvider,
        tableDataRepositoryProvider,
        localizerProvider);
  }

  /** Proxies {@link CoverageTablePresenter#CoverageTablePresenter(KpiDataUpdater, CurrencyRepository, AlertSettingsRepository, AppStateRepository, EntityDataHolder, CoverageTableDataRepository, Localizer)}. */
  public static CoverageTablePresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, AlertSettingsRepository alertSettingsRepository,
      AppStateRepository appStateRepository, EntityDataHolder entityDataHolder,
      CoverageTableDataRepository tableDataRepository, Localizer localizer) {
    // Passes caller-supplied dependencies straight to the presenter in its parameter order. If
    // that constructor changes, this method, get and the Proxies link must all be updated to match
    // it.
    return new CoverageTablePresenter(
        kpiDataUpdater,
        currencyRepository,
        alertSettingsRepository,
        appStateRepository,
        entityDataHolder,
        tableDataRepository,
        localizer);
  }
}
