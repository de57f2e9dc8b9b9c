/*
 * Builds AverageTimePresenter objects from seven providers, one per constructor argument. The
 * constructor or create stores the providers. get then resolves each provider in turn and passes
 * the results to newInstance, which calls the presenter constructor. Callers that already hold the
 * seven objects can call newInstance directly and skip the providers. All three methods keep one
 * fixed argument order: KPI updater, currency, entity holder, alert settings, app state,
 * localization, performance holder.
 */
package com.fendetix.retailapp.presentation.status.pages.averageTime;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.PerformanceDataHolder;
import com.fendetix.retailapp.data.PerformanceLocalizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AverageTimePresenter_Factory implements Factory<AverageTimePresenter> {
  /**
   * Each provider field is set once in the constructor and never changed, so one factory keeps
   * building presenters from the same seven sources.
   */
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<PerformanceLocalizationRepository> localizationProvider;

  private final Provider<PerformanceDataHolder> performanceDataHolderProvider;

  public AverageTimePresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<PerformanceLocalizationRepository> localizationProvider,
      Provider<PerformanceDataHolder> performanceDataHolderProvider) {
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.performanceDataHolderProvider = performanceDataHolderProvider;
  }

  @Override
  public AverageTimePresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. If any
    // get() throws, the exception leaves this method and no presenter is built. Each call
    // constructs a new presenter, but whether its dependencies are new or shared depends on how
    // each provider's binding is scoped.
    return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), entityDataHolderProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), localizationProvider.get(), performanceDataHolderProvider.get());
  }

  /**
   * This does the same as the constructor. All seven parameter types differ, so a mistake in the
   * argument order fails to compile instead of quietly passing the wrong dependency.
   */
  public static AverageTimePresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<PerformanceLocalizationRepository> localizationProvider,
      Provider<PerformanceDataHolder> performanceDataHolderProvider) {
    return new AverageTimePresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, entityDataHolderProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, localizationProvider, performanceDataHolderProvider);
  }

  public static AverageTimePresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, EntityDataHolder entityDataHolder,
      AlertSettingsRepository alertSettingsRepository, AppStateRepository appStateRepository,
      PerformanceLocalizationRepository performanceLocalizationRepository,
      PerformanceDataHolder performanceDataHolder) {
    // The presenter constructor takes the same seven values in this order, so adding or reordering
    // its parameters means updating newInstance, get and create together.
    return new AverageTimePresenter(kpiDataUpdater, currencyRepository, entityDataHolder, alertSettingsRepository, appStateRepository, performanceLocalizationRepository, performanceDataHolder);
  }
}
