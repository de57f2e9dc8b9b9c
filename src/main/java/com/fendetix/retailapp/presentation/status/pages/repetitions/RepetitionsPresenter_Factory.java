/*
 * Builds RepetitionsPresenter instances under Dagger's Factory contract. Eight providers are
 * stored at construction, with the same seven types and order as the DailyEscalationPresenter
 * factory and a RepetitionsDataRepository appended. None is resolved until get(), which asks each
 * provider once and passes the values through newInstance to the presenter constructor. The static
 * create and newInstance offer those same two steps without an existing factory.
 */
package com.fendetix.retailapp.presentation.status.pages.repetitions;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.PerformanceDataHolder;
import com.fendetix.retailapp.data.PerformanceLocalizationRepository;
import com.fendetix.retailapp.data.tables.repetitions.RepetitionsDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepetitionsPresenter_Factory implements Factory<RepetitionsPresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<PerformanceLocalizationRepository> localizationProvider;

  private final Provider<PerformanceDataHolder> performanceDataHolderProvider;

  /**
   * This is the only provider not shared with the DailyEscalationPresenter factory, and it is
   * always the eighth argument.
   */
  private final Provider<RepetitionsDataRepository> repetitionsDataRepositoryProvider;

  /**
   * The providers are stored as given without checks. A null one is noticed only when get() calls
   * it and throws a NullPointerException.
   */
  public RepetitionsPresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<PerformanceLocalizationRepository> localizationProvider,
      Provider<PerformanceDataHolder> performanceDataHolderProvider,
      Provider<RepetitionsDataRepository> repetitionsDataRepositoryProvider) {
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.performanceDataHolderProvider = performanceDataHolderProvider;
    this.repetitionsDataRepositoryProvider = repetitionsDataRepositoryProvider;
  }

  @Override
  public RepetitionsPresenter get() {
    // Providers are called left to right on every get(), so two calls yield two presenters, each
    // built from whatever the providers hand out at that moment. An exception from one provider
    // stops the rest from being asked.
    return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), entityDataHolderProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), localizationProvider.get(), performanceDataHolderProvider.get(), repetitionsDataRepositoryProvider.get());
  }

  /**
   * This is equivalent to the constructor, with the providers in the same order.
   */
  public static RepetitionsPresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<PerformanceLocalizationRepository> localizationProvider,
      Provider<PerformanceDataHolder> performanceDataHolderProvider,
      Provider<RepetitionsDataRepository> repetitionsDataRepositoryProvider) {
    return new RepetitionsPresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, entityDataHolderProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, localizationProvider, performanceDataHolderProvider, repetitionsDataRepositoryProvider);
  }

  /**
   * Builds the presenter directly from resolved objects, bypassing the providers. The order must
   * match the RepetitionsPresenter constructor, and since every type differs, a swap fails to
   * compile.
   */
  public static RepetitionsPresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, EntityDataHolder entityDataHolder,
      AlertSettingsRepository alertSettingsRepository, AppStateRepository appStateRepository,
      PerformanceLocalizationRepository localization, PerformanceDataHolder performanceDataHolder,
      RepetitionsDataRepository repetitionsDataRepository) {
    return new RepetitionsPresenter(kpiDataUpdater, currencyRepository, entityDataHolder, alertSettingsRepository, appStateRepository, localization, performanceDataHolder, repetitionsDataRepository);
  }
}
