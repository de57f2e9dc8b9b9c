/*
 * Builds ClassicKpiTablePresenter instances for Dagger from seven providers. One of them is a
 * ClassicKpiTableDataRepository, which takes the place of the string and user sources that the
 * ClassicKpiPresenter factory uses. The constructor and the static create only keep the providers.
 * get resolves each one and hands the values to newInstance, which runs the presenter constructor.
 * newInstance also serves callers that already hold the dependencies.
 */
package com.fendetix.retailapp.presentation.kpis.classicKpi.table;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.tables.classicKpi.ClassicKpiTableDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassicKpiTablePresenter_Factory implements Factory<ClassicKpiTablePresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  // Source of the table data repository. It is the only provider type here that neither the
  // ClassicKpiPresenter factory nor the ConversionKpiPresenter factory takes.
  private final Provider<ClassicKpiTableDataRepository> classicKpiTableDataRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  public ClassicKpiTablePresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<ClassicKpiTableDataRepository> classicKpiTableDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    // Stores the providers without calling them, so nothing is built until get runs.
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.classicKpiTableDataRepositoryProvider = classicKpiTableDataRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public ClassicKpiTablePresenter get() {
    // The providers are queried left to right, once per call. Unlike the ClassicKpiPresenter
    // factory, alert settings come before app state here, and the entity data holder comes after
    // it. Each get returns a presenter built from fresh provider calls.
    return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), entityDataHolderProvider.get(), classicKpiTableDataRepositoryProvider.get(), localizerProvider.get());
  }

  public static ClassicKpiTablePresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<ClassicKpiTableDataRepository> classicKpiTableDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    // Has the same effect as the constructor, with a matching parameter order.
    return new ClassicKpiTablePresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, entityDataHolderProvider, classicKpiTableDataRepositoryProvider, localizerProvider);
  }

  public static ClassicKpiTablePresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, AlertSettingsRepository alertSettingsRepository,
      AppStateRepository appStateRepository, EntityDataHolder entityDataHolder,
      ClassicKpiTableDataRepository classicKpiTableDataRepository, Localizer localizer) {
    // The arguments follow the ClassicKpiTablePresenter constructor order. All seven types differ,
    // so a misplaced argument is a compile error rather than a silent mix-up.
    return new ClassicKpiTablePresenter(kpiDataUpdater, currencyRepository, alertSettingsRepository, appStateRepository, entityDataHolder, classicKpiTableDataRepository, localizer);
  }
}
