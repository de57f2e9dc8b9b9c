/*
 * Builds ClassicKpiPresenter instances for Dagger from eight providers of its dependencies. The
 * constructor and the static create only store the providers without resolving them. Only get asks
 * each provider for a value and forwards all eight to newInstance, which calls the presenter
 * constructor. newInstance can also be called directly with ready objects, which skips the
 * providers.
 */
package com.fendetix.retailapp.presentation.kpis.classicKpi;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.StringsProvider;
import com.fendetix.retailapp.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassicKpiPresenter_Factory implements Factory<ClassicKpiPresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  // Holds the provider of StringsProvider. The field name lacks the Provider suffix that the other
  // fields use, but it is used the same way.
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  public ClassicKpiPresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<StringsProvider> stringsProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    // Only stores the providers and creates no dependency here, so building the factory costs
    // nothing until get runs.
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.stringsProvider = stringsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public ClassicKpiPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in this order, from
    // kpiDataUpdater first to localizer last, once per get call. A provider that throws stops the
    // chain before the presenter is built.
    return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), entityDataHolderProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), stringsProvider.get(), userRepositoryProvider.get(), localizerProvider.get());
  }

  public static ClassicKpiPresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Localizer> localizerProvider) {
    // Equivalent to calling the constructor with the same eight providers in the same order.
    return new ClassicKpiPresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, entityDataHolderProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, stringsProvider, userRepositoryProvider, localizerProvider);
  }

  public static ClassicKpiPresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, EntityDataHolder entityDataHolder,
      AlertSettingsRepository alertSettingsRepository, AppStateRepository appStateRepository,
      StringsProvider stringsProvider, UserRepository userRepository, Localizer localizer) {
    // The argument order must match the ClassicKpiPresenter constructor. Each of the eight
    // parameters has a distinct type, so a swapped pair fails to compile instead of mixing
    // dependencies.
    return new ClassicKpiPresenter(kpiDataUpdater, currencyRepository, entityDataHolder, alertSettingsRepository, appStateRepository, stringsProvider, userRepository, localizer);
  }
}
