/*
 * Builds ScoreTablePresenter objects from seven dependencies, each kept as a Provider until
 * needed. The constructor and create only store the providers. get resolves each provider once per
 * call and forwards the values to newInstance, which calls the ScoreTablePresenter constructor in
 * matching order. Unlike ScorePresenter, it takes a ScoreTableDataRepository in place of the
 * strings and user dependencies.
 */
package com.fendetix.retailapp.presentation.overview.scoreTable;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.tables.score.ScoreTableDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreTablePresenter_Factory implements Factory<ScoreTablePresenter> {
  /**
   * Stored as providers so each get call resolves fresh values instead of holding ones fixed at
   * construction.
   */
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<ScoreTableDataRepository> scoreTableDataRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  public ScoreTablePresenter_Factory(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<ScoreTableDataRepository> scoreTableDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.scoreTableDataRepositoryProvider = scoreTableDataRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public ScoreTablePresenter get() {
    // Resolution runs in field order, one get per provider. Every call yields a new
    // ScoreTablePresenter, while whether its dependencies are shared is decided by the providers
    // passed in.
    return newInstance(
        kpiDataUpdaterProvider.get(),
        currencyRepositoryProvider.get(),
        alertSettingsRepositoryProvider.get(),
        appStateRepositoryProvider.get(),
        entityDataHolderProvider.get(),
        scoreTableDataRepositoryProvider.get(),
        localizerProvider.get());
  }

  /**
   * Equivalent to the constructor; wraps the providers without resolving any of them.
   */
  public static ScoreTablePresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<ScoreTableDataRepository> scoreTableDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    return new ScoreTablePresenter_Factory(
        kpiDataUpdaterProvider,
        currencyRepositoryProvider,
        alertSettingsRepositoryProvider,
        appStateRepositoryProvider,
        entityDataHolderProvider,
        scoreTableDataRepositoryProvider,
        localizerProvider);
  }

  /**
   * Lets a caller holding the seven concrete dependencies build a presenter directly. The
   * positional order must mirror the ScoreTablePresenter constructor.
   */
  public static ScoreTablePresenter newInstance(
      KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository,
      AlertSettingsRepository alertSettingsRepository,
      AppStateRepository appStateRepository,
      EntityDataHolder entityDataHolder,
      ScoreTableDataRepository scoreTableDataRepository,
      Localizer localizer) {
    return new ScoreTablePresenter(
        kpiDataUpdater,
        currencyRepository,
        alertSettingsRepository,
        appStateRepository,
        entityDataHolder,
        scoreTableDataRepository,
        localizer);
  }
}
