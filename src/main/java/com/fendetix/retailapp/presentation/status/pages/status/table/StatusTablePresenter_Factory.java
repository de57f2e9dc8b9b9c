/*
 * Builds StatusTablePresenter objects for Dagger from seven dependencies: a KPI updater, plus the
 * currency, alert settings, app state, entity data, localization and status data sources. Each
 * dependency has its own provider, stored at construction. get resolves all seven and passes them
 * to newInstance, which calls the presenter constructor.
 */
package com.fendetix.retailapp.presentation.status.pages.status.table;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.PerformanceLocalizationRepository;
import com.fendetix.retailapp.data.tables.status.StatusDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusTablePresenter_Factory implements Factory<StatusTablePresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  /**
   * The field is named localizationProvider although it supplies a
   * PerformanceLocalizationRepository; newInstance receives its value as the localization
   * argument.
   */
  private final Provider<PerformanceLocalizationRepository> localizationProvider;

  private final Provider<StatusDataRepository> statusDataRepositoryProvider;

  public StatusTablePresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<PerformanceLocalizationRepository> localizationProvider,
      Provider<StatusDataRepository> statusDataRepositoryProvider) {
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.localizationProvider = localizationProvider;
    this.statusDataRepositoryProvider = statusDataRepositoryProvider;
  }

  @Override
  public StatusTablePresenter get() {
    // Providers are resolved left to right, one get each per call; if one throws, the providers
    // after it are not asked and no presenter is built.
    return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), entityDataHolderProvider.get(), localizationProvider.get(), statusDataRepositoryProvider.get());
  }

  /**
   * The parameter order here must match the constructor, get and newInstance; since each Provider
   * has a distinct type argument, swapping two providers fails to compile.
   */
  public static StatusTablePresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<PerformanceLocalizationRepository> localizationProvider,
      Provider<StatusDataRepository> statusDataRepositoryProvider) {
    return new StatusTablePresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, entityDataHolderProvider, localizationProvider, statusDataRepositoryProvider);
  }

  /**
   * Static, so the presenter can be built from ready dependencies with no providers; no argument
   * is checked for null here.
   */
  public static StatusTablePresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, AlertSettingsRepository alertSettingsRepository,
      AppStateRepository appStateRepository, EntityDataHolder entityDataHolder,
      PerformanceLocalizationRepository localization, StatusDataRepository statusDataRepository) {
    return new StatusTablePresenter(kpiDataUpdater, currencyRepository, alertSettingsRepository, appStateRepository, entityDataHolder, localization, statusDataRepository);
  }
}
