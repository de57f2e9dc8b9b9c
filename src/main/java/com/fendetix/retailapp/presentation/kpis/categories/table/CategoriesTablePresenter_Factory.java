/*
 * Creates CategoriesTablePresenter objects for Dagger out of seven providers. Providers are stored
 * at construction; get() resolves all seven and calls the presenter constructor, so each get()
 * builds a new presenter. newInstance accepts resolved values instead. The argument order differs
 * from the categories KPI presenter factory: alert settings and app state come before the entity
 * data holder, and the table data repository sits just before the localizer.
 */
package com.fendetix.retailapp.presentation.kpis.categories.table;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.tables.categories.CategoriesTableDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesTablePresenter_Factory implements Factory<CategoriesTablePresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  /**
   * The only provider here with no counterpart in the categories KPI factory, which takes a
   * StringsProvider in this sixth position instead.
   */
  private final Provider<CategoriesTableDataRepository> categoriesTableDataRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  public CategoriesTablePresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<CategoriesTableDataRepository> categoriesTableDataRepositoryProvider, Provider<Localizer> localizerProvider) {
    // Stores providers only; nothing is resolved until get(), so the factory can exist before any
    // dependency is ready.
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.categoriesTableDataRepositoryProvider = categoriesTableDataRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public CategoriesTablePresenter get() {
    // Resolves the providers left to right in constructor order; if one provider's get() throws,
    // construction stops and no presenter is returned.
    return new CategoriesTablePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), entityDataHolderProvider.get(), categoriesTableDataRepositoryProvider.get(), localizerProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the same seven providers in the same order.
   */
  public static CategoriesTablePresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<CategoriesTableDataRepository> categoriesTableDataRepositoryProvider, Provider<Localizer> localizerProvider) {
    return new CategoriesTablePresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, entityDataHolderProvider, categoriesTableDataRepositoryProvider, localizerProvider);
  }

  public static CategoriesTablePresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, AlertSettingsRepository alertSettingsRepository,
      AppStateRepository appStateRepository, EntityDataHolder entityDataHolder,
      CategoriesTableDataRepository categoriesTableDataRepository, Localizer localizer) {
    // Builds a presenter from ready dependencies, bypassing every provider, with the same argument
    // order that get() uses.
    return new CategoriesTablePresenter(kpiDataUpdater, currencyRepository, alertSettingsRepository, appStateRepository, entityDataHolder, categoriesTableDataRepository, localizer);
  }
}
