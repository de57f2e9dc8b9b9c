/*
 * Builds DailyEscalationTablePresenter instances under Dagger's Factory contract from eight
 * providers: the same seven types the DailyEscalationPresenter factory uses, plus a
 * DailyEscalationsDataRepository. Construction only stores the providers. get() resolves each one
 * and routes the values through newInstance into the presenter constructor. create and newInstance
 * are static entry points for building the factory, or for building a presenter from objects
 * already at hand.
 */
package com.fendetix.retailapp.presentation.status.pages.dailyEscalation.table;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.PerformanceDataHolder;
import com.fendetix.retailapp.data.PerformanceLocalizationRepository;
import com.fendetix.retailapp.data.tables.performanceDailyEscalations.DailyEscalationsDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyEscalationTablePresenter_Factory implements Factory<DailyEscalationTablePresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<PerformanceLocalizationRepository> performanceLocalizationProvider;

  private final Provider<PerformanceDataHolder> performanceDataHolderProvider;

  /**
   * This is the only dependency not shared with the DailyEscalationPresenter factory, and it sits
   * last in every parameter list of this class.
   */
  private final Provider<DailyEscalationsDataRepository> tableDataRepositoryProvider;

  /**
   * Unlike the sibling factory, this order puts alertSettings and appState before
   * entityDataHolder, so callers passing providers by position must follow this list. The types
   * all differ, so a mixed-up order fails to compile rather than wiring the wrong source.
   */
  public DailyEscalationTablePresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<PerformanceLocalizationRepository> performanceLocalizationProvider,
      Provider<PerformanceDataHolder> performanceDataHolderProvider,
      Provider<DailyEscalationsDataRepository> tableDataRepositoryProvider) {
    // These are plain assignments with no null checks, so a null provider surfaces as a
    // NullPointerException on the first get().
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.performanceLocalizationProvider = performanceLocalizationProvider;
    this.performanceDataHolderProvider = performanceDataHolderProvider;
    this.tableDataRepositoryProvider = tableDataRepositoryProvider;
  }

  @Override
  public DailyEscalationTablePresenter get() {
    // Every get() resolves all eight providers afresh, left to right. If one throws, the later
    // ones are not asked and no presenter is returned.
    return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), entityDataHolderProvider.get(), performanceLocalizationProvider.get(), performanceDataHolderProvider.get(), tableDataRepositoryProvider.get());
  }

  public static DailyEscalationTablePresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<PerformanceLocalizationRepository> performanceLocalizationProvider,
      Provider<PerformanceDataHolder> performanceDataHolderProvider,
      Provider<DailyEscalationsDataRepository> tableDataRepositoryProvider) {
    return new DailyEscalationTablePresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, entityDataHolderProvider, performanceLocalizationProvider, performanceDataHolderProvider, tableDataRepositoryProvider);
  }

  /**
   * The parameter named localizationRepository receives what get() takes from
   * performanceLocalizationProvider. The argument order follows the DailyEscalationTablePresenter
   * constructor.
   */
  public static DailyEscalationTablePresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, AlertSettingsRepository alertSettingsRepository,
      AppStateRepository appStateRepository, EntityDataHolder entityDataHolder,
      PerformanceLocalizationRepository localizationRepository,
      PerformanceDataHolder performanceDataHolder,
      DailyEscalationsDataRepository tableDataRepository) {
    return new DailyEscalationTablePresenter(kpiDataUpdater, currencyRepository, alertSettingsRepository, appStateRepository, entityDataHolder, localizationRepository, performanceDataHolder, tableDataRepository);
  }
}
