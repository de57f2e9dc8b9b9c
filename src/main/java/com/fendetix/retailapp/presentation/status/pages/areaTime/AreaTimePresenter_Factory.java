/*
 * Builds AreaTimePresenter instances for Dagger from eight providers, one for each constructor
 * parameter and in the same order. get fetches all eight values left to right and constructs a new
 * presenter. create wraps the providers in a factory without fetching anything, and newInstance
 * builds a presenter from values the caller already has, skipping the providers entirely.
 */
package com.fendetix.retailapp.presentation.status.pages.areaTime;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.PerformanceDataHolder;
import com.fendetix.retailapp.data.PerformanceLocalizationRepository;
import com.fendetix.retailapp.data.tables.areaTime.AreaTimeDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaTimePresenter_Factory implements Factory<AreaTimePresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  /**
   * Supplies the EntityDataHolder that newInstance names entityDataRepository. Unlike the
   * entity-status factory, it fills only one constructor parameter here.
   */
  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<PerformanceLocalizationRepository> localizationProvider;

  private final Provider<PerformanceDataHolder> performanceDataHolderProvider;

  private final Provider<AreaTimeDataRepository> areaTimeDataRepositoryProvider;

  /**
   * Only records the providers, so a failing or slow dependency shows up on the first get, not
   * when the factory is built.
   */
  public AreaTimePresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<PerformanceLocalizationRepository> localizationProvider,
      Provider<PerformanceDataHolder> performanceDataHolderProvider,
      Provider<AreaTimeDataRepository> areaTimeDataRepositoryProvider) {
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.performanceDataHolderProvider = performanceDataHolderProvider;
    this.areaTimeDataRepositoryProvider = areaTimeDataRepositoryProvider;
  }

  @Override
  public AreaTimePresenter get() {
    // Each provider is called exactly once per get and nothing is cached here, so two get calls
    // share a dependency only if its provider returns the same object twice.
    return new AreaTimePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), entityDataHolderProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), localizationProvider.get(), performanceDataHolderProvider.get(), areaTimeDataRepositoryProvider.get());
  }

  /**
   * All eight parameters have distinct types, so passing them out of order is a compile error
   * rather than a miswired presenter.
   */
  public static AreaTimePresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<PerformanceLocalizationRepository> localizationProvider,
      Provider<PerformanceDataHolder> performanceDataHolderProvider,
      Provider<AreaTimeDataRepository> areaTimeDataRepositoryProvider) {
    return new AreaTimePresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, entityDataHolderProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, localizationProvider, performanceDataHolderProvider, areaTimeDataRepositoryProvider);
  }

  /**
   * Passes the eight values straight to the constructor, in the order listed, with no checks of
   * its own on null or state.
   */
  public static AreaTimePresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, EntityDataHolder entityDataRepository,
      AlertSettingsRepository alertSettingsRepository, AppStateRepository appStateRepository,
      PerformanceLocalizationRepository localization,
      PerformanceDataHolder performanceDataHolder,
      AreaTimeDataRepository areaTimeDataRepository) {
    return new AreaTimePresenter(kpiDataUpdater, currencyRepository, entityDataRepository, alertSettingsRepository, appStateRepository, localization, performanceDataHolder, areaTimeDataRepository);
  }
}
