/*
 * Produces ChildEntitiesTablePresenter objects for Dagger from eight providers, one more than each
 * categories factory, including PerformanceLocalizationRepository and ChildrenTableDataRepository
 * providers but no StringsProvider. The constructor and create only keep the providers; get()
 * resolves all eight in order and passes them to a new presenter on each call. newInstance builds
 * the presenter from already-resolved objects. In all three paths the parameter order, which ends
 * with localizer, performance localization and children table data, must match the presenter
 * constructor.
 */
package com.fendetix.retailapp.presentation.kpis.childEntitiesTable;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.PerformanceLocalizationRepository;
import com.fendetix.retailapp.data.tables.children.ChildrenTableDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildEntitiesTablePresenter_Factory implements Factory<ChildEntitiesTablePresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<Localizer> localizerProvider;

  /**
   * Provides the PerformanceLocalizationRepository; the field name drops the word Repository, but
   * the matching parameter of newInstance keeps it.
   */
  private final Provider<PerformanceLocalizationRepository> performanceLocalizationProvider;

  private final Provider<ChildrenTableDataRepository> childrenTableDataRepositoryProvider;

  /**
   * Keeps the providers unresolved; here the localizer is the sixth argument, not the last as in
   * both categories factories.
   */
  public ChildEntitiesTablePresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<Localizer> localizerProvider,
      Provider<PerformanceLocalizationRepository> performanceLocalizationProvider,
      Provider<ChildrenTableDataRepository> childrenTableDataRepositoryProvider) {
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.localizerProvider = localizerProvider;
    this.performanceLocalizationProvider = performanceLocalizationProvider;
    this.childrenTableDataRepositoryProvider = childrenTableDataRepositoryProvider;
  }

  @Override
  public ChildEntitiesTablePresenter get() {
    // Calls get() on each of the eight providers in the order the presenter constructor expects;
    // if one throws, the later providers are not resolved and no presenter is made.
    return new ChildEntitiesTablePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), entityDataHolderProvider.get(), localizerProvider.get(), performanceLocalizationProvider.get(), childrenTableDataRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   */
  public static ChildEntitiesTablePresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<Localizer> localizerProvider,
      Provider<PerformanceLocalizationRepository> performanceLocalizationProvider,
      Provider<ChildrenTableDataRepository> childrenTableDataRepositoryProvider) {
    return new ChildEntitiesTablePresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, entityDataHolderProvider, localizerProvider, performanceLocalizationProvider, childrenTableDataRepositoryProvider);
  }

  /**
   * Constructs the presenter directly from resolved values, so it works without any Provider; the
   * argument positions match those used in get().
   */
  public static ChildEntitiesTablePresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, AlertSettingsRepository alertSettingsRepository,
      AppStateRepository appStateRepository, EntityDataHolder entityDataHolder, Localizer localizer,
      PerformanceLocalizationRepository performanceLocalizationRepository,
      ChildrenTableDataRepository childrenTableDataRepository) {
    return new ChildEntitiesTablePresenter(kpiDataUpdater, currencyRepository, alertSettingsRepository, appStateRepository, entityDataHolder, localizer, performanceLocalizationRepository, childrenTableDataRepository);
  }
}
