/*
 * Creates ChecklistPresenter objects from seven data-layer dependencies covering KPI data,
 * currency, entities, alert settings, app state and checklists. The constructor and create only
 * store providers, and nothing is resolved until get(), which asks each provider once and passes
 * the results into a new presenter. newInstance skips the providers for callers that already hold
 * all seven objects.
 */
package com.fendetix.retailapp.presentation.checklist.checklist;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.ChecklistRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.KpiDataUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChecklistPresenter_Factory implements Factory<ChecklistPresenter> {
  /**
   * The seven providers are held unresolved so that each get() call reads them again; none is
   * checked for null, so a null provider fails only when get() runs.
   */
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  private final Provider<KpiDataRepository> kpiDataRepositoryProvider;

  public ChecklistPresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider) {
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.checklistRepositoryProvider = checklistRepositoryProvider;
    this.kpiDataRepositoryProvider = kpiDataRepositoryProvider;
  }

  @Override
  public ChecklistPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in this order. They are
    // passed by position, so this order must match ChecklistPresenter's constructor parameters. If
    // any provider throws, no presenter is created.
    return new ChecklistPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), entityDataHolderProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), checklistRepositoryProvider.get(), kpiDataRepositoryProvider.get());
  }

  public static ChecklistPresenter_Factory create(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider) {
    // Delegates to the constructor with the providers in the same order; nothing is resolved yet.
    return new ChecklistPresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, entityDataHolderProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, checklistRepositoryProvider, kpiDataRepositoryProvider);
  }

  public static ChecklistPresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, EntityDataHolder entityDataHolder,
      AlertSettingsRepository alertSettingsRepository, AppStateRepository appStateRepository,
      ChecklistRepository checklistRepository, KpiDataRepository kpiDataRepository) {
    // Builds a presenter directly from resolved objects, in the same positional order as get(),
    // without touching any provider.
    return new ChecklistPresenter(kpiDataUpdater, currencyRepository, entityDataHolder, alertSettingsRepository, appStateRepository, checklistRepository, kpiDataRepository);
  }
}
