/*
 * Builds CompleteAnswersLevelPresenter objects from seven providers in a fixed order: KPI updater,
 * currency, entity holder, alert settings, app state, localization, performance holder. The
 * constructor or create stores the providers. get then resolves them and passes the values to
 * newInstance, which calls the presenter constructor. Callers that already hold the seven objects
 * can use newInstance directly.
 */
package com.fendetix.retailapp.presentation.status.pages.completeAnswersLevel;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.PerformanceDataHolder;
import com.fendetix.retailapp.data.PerformanceLocalizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteAnswersLevelPresenter_Factory implements Factory<CompleteAnswersLevelPresenter> {
  /**
   * The providers are final and set once, so each factory keeps building presenters from the same
   * sources.
   */
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  /**
   * This provider's value becomes the sixth constructor argument, just before the performance data
   * holder.
   */
  private final Provider<PerformanceLocalizationRepository> localizationProvider;

  private final Provider<PerformanceDataHolder> performanceDataHolderProvider;

  public CompleteAnswersLevelPresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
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
  public CompleteAnswersLevelPresenter get() {
    // Each call resolves all seven providers in field order and builds a new presenter. If any
    // provider throws, the exception propagates and nothing is built.
    return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), entityDataHolderProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), localizationProvider.get(), performanceDataHolderProvider.get());
  }

  /**
   * This is equivalent to the constructor. Because every parameter type is distinct, a reordered
   * argument list fails to compile rather than mixing up dependencies.
   */
  public static CompleteAnswersLevelPresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<PerformanceLocalizationRepository> localizationProvider,
      Provider<PerformanceDataHolder> performanceDataHolderProvider) {
    return new CompleteAnswersLevelPresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, entityDataHolderProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, localizationProvider, performanceDataHolderProvider);
  }

  /**
   * The parameter order mirrors the presenter constructor, so changing that constructor means
   * changing this method, get and create to match.
   */
  public static CompleteAnswersLevelPresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, EntityDataHolder entityDataHolder,
      AlertSettingsRepository alertSettingsRepository, AppStateRepository appStateRepository,
      PerformanceLocalizationRepository performanceLocalizationRepository,
      PerformanceDataHolder performanceDataHolder) {
    // The entity holder goes third, ahead of the alert settings and app state repositories,
    // matching the order in which get reads the providers.
    return new CompleteAnswersLevelPresenter(kpiDataUpdater, currencyRepository, entityDataHolder, alertSettingsRepository, appStateRepository, performanceLocalizationRepository, performanceDataHolder);
  }
}
