/*
 * Builds DailyEscalationPresenter instances for Dagger's Factory contract. The constructor only
 * stores seven providers, one per presenter dependency, and nothing is resolved until get() runs.
 * get() then asks each provider once and passes the results through newInstance to the presenter
 * constructor. The static create and newInstance let a caller build the factory, or build the
 * presenter directly from objects already at hand, without going through get().
 */
package com.fendetix.retailapp.presentation.status.pages.dailyEscalation;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.PerformanceDataHolder;
import com.fendetix.retailapp.data.PerformanceLocalizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyEscalationPresenter_Factory implements Factory<DailyEscalationPresenter> {
  /**
   * The seven provider fields are final and set only in the constructor, so a given factory always
   * resolves from the same sources.
   */
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<PerformanceLocalizationRepository> localizationProvider;

  private final Provider<PerformanceDataHolder> performanceDataHolderProvider;

  /**
   * No argument is checked here. A null provider is stored as is and fails with a
   * NullPointerException only when get() calls it.
   */
  public DailyEscalationPresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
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
  public DailyEscalationPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in this order,
    // kpiDataUpdater first and performanceDataHolder last. A provider that throws stops the chain
    // before the later ones run, and no presenter is built.
    return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), entityDataHolderProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), localizationProvider.get(), performanceDataHolderProvider.get());
  }

  public static DailyEscalationPresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<PerformanceLocalizationRepository> localizationProvider,
      Provider<PerformanceDataHolder> performanceDataHolderProvider) {
    return new DailyEscalationPresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, entityDataHolderProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, localizationProvider, performanceDataHolderProvider);
  }

  /**
   * The parameter order must match the DailyEscalationPresenter constructor. Every parameter type
   * differs, so an order that mismatches types will not compile.
   */
  public static DailyEscalationPresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, EntityDataHolder entityDataHolder,
      AlertSettingsRepository alertSettingsRepository, AppStateRepository appStateRepository,
      PerformanceLocalizationRepository localization, PerformanceDataHolder performanceDataHolder) {
    return new DailyEscalationPresenter(kpiDataUpdater, currencyRepository, entityDataHolder, alertSettingsRepository, appStateRepository, localization, performanceDataHolder);
  }
}
