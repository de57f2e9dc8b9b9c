/*
 * Builds the table page's AverageTimePresenter from eight providers. This is a different class
 * from the presenter of the same name in the parent package. The constructor or create stores the
 * providers, get asks each one for a value, and newInstance passes the eight results to the
 * presenter constructor. Unlike the parent-package factory, alert settings and app state come
 * before the entity holder here, and an AverageTimeDataRepository is added last. The three methods
 * must keep that order.
 */
package com.fendetix.retailapp.presentation.status.pages.averageTime.table;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.PerformanceDataHolder;
import com.fendetix.retailapp.data.PerformanceLocalizationRepository;
import com.fendetix.retailapp.data.tables.performanceAverageTime.AverageTimeDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AverageTimePresenter_Factory implements Factory<AverageTimePresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<PerformanceLocalizationRepository> performanceLocalizationProvider;

  private final Provider<PerformanceDataHolder> performanceDataHolderProvider;

  /**
   * Supplies the AverageTimeDataRepository, which is the one dependency beyond the shared seven.
   * It is passed as the last constructor argument.
   */
  private final Provider<AverageTimeDataRepository> statusDataRepositoryProvider;

  public AverageTimePresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<PerformanceLocalizationRepository> performanceLocalizationProvider,
      Provider<PerformanceDataHolder> performanceDataHolderProvider,
      Provider<AverageTimeDataRepository> statusDataRepositoryProvider) {
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.performanceLocalizationProvider = performanceLocalizationProvider;
    this.performanceDataHolderProvider = performanceDataHolderProvider;
    this.statusDataRepositoryProvider = statusDataRepositoryProvider;
  }

  @Override
  public AverageTimePresenter get() {
    // Providers are queried left to right in constructor order, and an exception from any of them
    // propagates out with no presenter created. Each call makes a new presenter object, and its
    // dependencies are fresh or shared according to each provider's binding.
    return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), entityDataHolderProvider.get(), performanceLocalizationProvider.get(), performanceDataHolderProvider.get(), statusDataRepositoryProvider.get());
  }

  /**
   * All eight parameter types are distinct, so a wrong argument order fails to compile rather than
   * passing the wrong dependency.
   */
  public static AverageTimePresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<PerformanceLocalizationRepository> performanceLocalizationProvider,
      Provider<PerformanceDataHolder> performanceDataHolderProvider,
      Provider<AverageTimeDataRepository> statusDataRepositoryProvider) {
    return new AverageTimePresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, entityDataHolderProvider, performanceLocalizationProvider, performanceDataHolderProvider, statusDataRepositoryProvider);
  }

  public static AverageTimePresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, AlertSettingsRepository alertSettingsRepository,
      AppStateRepository appStateRepository, EntityDataHolder entityDataHolder,
      PerformanceLocalizationRepository performanceLocalizationRepository,
      PerformanceDataHolder performanceDataHolder,
      AverageTimeDataRepository averageTimeDataRepository) {
    // averageTimeDataRepository is passed last to match the presenter constructor. This method can
    // also be called with ready-built objects, skipping the providers.
    return new AverageTimePresenter(kpiDataUpdater, currencyRepository, alertSettingsRepository, appStateRepository, entityDataHolder, performanceLocalizationRepository, performanceDataHolder, averageTimeDataRepository);
  }
}
