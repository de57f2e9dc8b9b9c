/*
 * Builds StatusPresenter instances for Dagger from eight dependency providers: KPI updating,
 * currency, entity data, alert settings, app state, performance localization, status and
 * checklists. The constructor and create only store the providers. Each get resolves all eight in
 * turn and passes them to newInstance, which calls the presenter constructor. Because resolution
 * happens per get, every presenter receives whatever instances the providers hand out at that
 * moment. newInstance also serves callers that already hold every dependency and want to bypass
 * the providers.
 */
package com.fendetix.retailapp.presentation.status.pages.status;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.ChecklistRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.PerformanceLocalizationRepository;
import com.fendetix.retailapp.data.StatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusPresenter_Factory implements Factory<StatusPresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  /**
   * Named after the presenter's localization parameter rather than its type,
   * PerformanceLocalizationRepository, so its name differs in pattern from the other fields.
   */
  private final Provider<PerformanceLocalizationRepository> localizationProvider;

  private final Provider<StatusRepository> statusRepositoryProvider;

  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  public StatusPresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<PerformanceLocalizationRepository> localizationProvider,
      Provider<StatusRepository> statusRepositoryProvider,
      Provider<ChecklistRepository> checklistRepositoryProvider) {
    // Stores all eight providers without calling them, so constructing the factory has no side
    // effects on the repositories.
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.statusRepositoryProvider = statusRepositoryProvider;
    this.checklistRepositoryProvider = checklistRepositoryProvider;
  }

  @Override
  public StatusPresenter get() {
    // Resolves the providers left to right in constructor-parameter order. If, say,
    // statusRepositoryProvider throws, the five dependencies fetched before it are discarded and
    // no presenter is returned.
    return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), entityDataHolderProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), localizationProvider.get(), statusRepositoryProvider.get(), checklistRepositoryProvider.get());
  }

  public static StatusPresenter_Factory create(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<PerformanceLocalizationRepository> localizationProvider,
      Provider<StatusRepository> statusRepositoryProvider,
      Provider<ChecklistRepository> checklistRepositoryProvider) {
    // Static equivalent of the constructor. The eight providers must arrive in the same order as
    // the constructor declares them.
    return new StatusPresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, entityDataHolderProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, localizationProvider, statusRepositoryProvider, checklistRepositoryProvider);
  }

  public static StatusPresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, EntityDataHolder entityDataHolder,
      AlertSettingsRepository alertSettingsRepository, AppStateRepository appStateRepository,
      PerformanceLocalizationRepository localization, StatusRepository statusRepository,
      ChecklistRepository checklistRepository) {
    // Passes the eight dependencies straight to the StatusPresenter constructor in this exact
    // order. Adding a presenter dependency means extending the fields, constructor, create, get
    // and this method together.
    return new StatusPresenter(kpiDataUpdater, currencyRepository, entityDataHolder, alertSettingsRepository, appStateRepository, localization, statusRepository, checklistRepository);
  }
}
