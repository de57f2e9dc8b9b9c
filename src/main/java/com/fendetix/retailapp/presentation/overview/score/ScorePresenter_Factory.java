/*
 * Builds ScorePresenter objects from eight dependencies, each held as a Provider. The constructor
 * and create only store the providers, so nothing is resolved at that point. Each get call asks
 * every provider for a value and forwards the results to newInstance. newInstance calls the
 * ScorePresenter constructor with them in the same order. Adding or removing a constructor
 * parameter on ScorePresenter means changing the fields, both factory methods and newInstance
 * together.
 */
package com.fendetix.retailapp.presentation.overview.score;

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

public final class ScorePresenter_Factory implements Factory<ScorePresenter> {
  /**
   * Providers, not resolved values, are kept so that every get call fetches its dependencies at
   * that moment rather than reusing objects captured when the factory was built.
   */
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  public ScorePresenter_Factory(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.stringsProvider = stringsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public ScorePresenter get() {
    // Providers are queried top to bottom, so any dependency with side effects on creation is
    // built in this order. A new ScorePresenter is returned on every call, though the dependencies
    // may be shared, depending on each provider.
    return newInstance(
        kpiDataUpdaterProvider.get(),
        currencyRepositoryProvider.get(),
        alertSettingsRepositoryProvider.get(),
        appStateRepositoryProvider.get(),
        entityDataHolderProvider.get(),
        stringsProvider.get(),
        userRepositoryProvider.get(),
        localizerProvider.get());
  }

  /**
   * Same effect as the public constructor; it stores the eight providers and resolves none of
   * them.
   */
  public static ScorePresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    return new ScorePresenter_Factory(
        kpiDataUpdaterProvider,
        currencyRepositoryProvider,
        alertSettingsRepositoryProvider,
        appStateRepositoryProvider,
        entityDataHolderProvider,
        stringsProvider,
        userRepositoryProvider,
        localizerProvider);
  }

  /**
   * Usable without any providers when the caller already holds all eight dependencies. The
   * parameters map by position onto the ScorePresenter constructor, so reordering them there
   * requires the same reordering here.
   */
  public static ScorePresenter newInstance(
      KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository,
      AlertSettingsRepository alertSettingsRepository,
      AppStateRepository appStateRepository,
      EntityDataHolder entityDataHolder,
      StringsProvider stringsProvider,
      UserRepository userRepository,
      Localizer localizer) {
    return new ScorePresenter(
        kpiDataUpdater,
        currencyRepository,
        alertSettingsRepository,
        appStateRepository,
        entityDataHolder,
        stringsProvider,
        userRepository,
        localizer);
  }
}
