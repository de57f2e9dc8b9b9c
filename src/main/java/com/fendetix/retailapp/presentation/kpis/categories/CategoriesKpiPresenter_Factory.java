/*
 * Builds CategoriesKpiPresenter instances for Dagger from seven dependency providers. The
 * constructor and create only store the providers; get() then resolves each one and passes the
 * results to the presenter constructor, so every get() call returns a newly constructed presenter.
 * newInstance takes already-resolved values and skips the providers entirely. In all three paths
 * the argument order has to follow the presenter constructor's parameter order.
 */
package com.fendetix.retailapp.presentation.kpis.categories;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.StringsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesKpiPresenter_Factory implements Factory<CategoriesKpiPresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  /**
   * Holds a provider of StringsProvider despite the field name; its result goes into the sixth
   * constructor slot.
   */
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<Localizer> localizerProvider;

  public CategoriesKpiPresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<StringsProvider> stringsProvider, Provider<Localizer> localizerProvider) {
    // Only stores the providers, so building the factory needs none of the dependencies to be
    // available yet.
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.stringsProvider = stringsProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public CategoriesKpiPresenter get() {
    // Calls get() on each provider in constructor-argument order, so any work or failure inside a
    // provider happens here rather than when the factory is built; a provider stored as null
    // throws NullPointerException at this point.
    return new CategoriesKpiPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(),
        entityDataHolderProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), stringsProvider.get(), localizerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same providers in the same order and adding
   * no caching or checks.
   */
  public static CategoriesKpiPresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<StringsProvider> stringsProvider, Provider<Localizer> localizerProvider) {
    return new CategoriesKpiPresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider,
        entityDataHolderProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, stringsProvider, localizerProvider);
  }

  /**
   * Builds the presenter from already-resolved dependencies without touching any provider, using
   * the same argument order as get().
   */
  public static CategoriesKpiPresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, EntityDataHolder entityDataHolder,
      AlertSettingsRepository alertSettingsRepository, AppStateRepository appStateRepository,
      StringsProvider stringsProvider, Localizer localizer) {
    return new CategoriesKpiPresenter(kpiDataUpdater, currencyRepository, entityDataHolder,
        alertSettingsRepository, appStateRepository, stringsProvider, localizer);
  }
}
