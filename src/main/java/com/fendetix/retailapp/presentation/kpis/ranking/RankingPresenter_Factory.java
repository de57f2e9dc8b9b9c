/*
 * Constructs RankingPresenter objects from eight dependencies, including a RankingDataRepository
 * and a StringsProvider. The constructor keeps one Provider per dependency. get() asks each
 * provider for a value and passes all eight to newInstance, which calls the presenter constructor,
 * so every get() returns a new presenter. create is a static equivalent of the constructor, and
 * newInstance serves callers that already have the eight objects.
 */
package com.fendetix.retailapp.presentation.kpis.ranking;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.StringsProvider;
import com.fendetix.retailapp.data.tables.ranking.RankingDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingPresenter_Factory implements Factory<RankingPresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  private final Provider<RankingDataRepository> rankingDataRepositoryProvider;

  /**
   * The name stringsProvider refers to a javax Provider wrapping the app's StringsProvider type,
   * not to the StringsProvider itself. The constructor parameter of the same name shadows it,
   * which is why the assignment below needs this.
   */
  private final Provider<StringsProvider> stringsProvider;

  public RankingPresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider, Provider<Localizer> localizerProvider,
      Provider<RankingDataRepository> rankingDataRepositoryProvider,
      Provider<StringsProvider> stringsProvider) {
    // All eight assignments use this. because every parameter shares its field's name.
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.localizerProvider = localizerProvider;
    this.rankingDataRepositoryProvider = rankingDataRepositoryProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public RankingPresenter get() {
    // stringsProvider.get() returns a StringsProvider instance, not a string. Argument order
    // follows newInstance: updater, currency, entity holder, alert settings, app state, localizer,
    // ranking data, strings. Each type is distinct, so a reordering fails to compile.
    return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), entityDataHolderProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), localizerProvider.get(), rankingDataRepositoryProvider.get(), stringsProvider.get());
  }

  public static RankingPresenter_Factory create(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider, Provider<Localizer> localizerProvider,
      Provider<RankingDataRepository> rankingDataRepositoryProvider,
      Provider<StringsProvider> stringsProvider) {
    // Hands the eight providers to the constructor unchanged; a null provider is accepted here and
    // only fails later, inside get().
    return new RankingPresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, entityDataHolderProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, localizerProvider, rankingDataRepositoryProvider, stringsProvider);
  }

  public static RankingPresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currenciesRepository, EntityDataHolder entityDataHolder,
      AlertSettingsRepository alertSettingsRepository, AppStateRepository appStateRepository,
      Localizer localizer, RankingDataRepository rankingDataRepository,
      StringsProvider stringsProvider) {
    // The presenter constructor must accept these eight arguments in this order. Changing it means
    // updating this call together with the get(), create and constructor parameter lists above.
    return new RankingPresenter(kpiDataUpdater, currenciesRepository, entityDataHolder, alertSettingsRepository, appStateRepository, localizer, rankingDataRepository, stringsProvider);
  }
}
