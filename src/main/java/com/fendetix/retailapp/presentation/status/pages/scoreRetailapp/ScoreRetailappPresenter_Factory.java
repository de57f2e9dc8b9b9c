/*
 * Builds ScoreRetailappPresenter instances for Dagger from five dependency providers. The
 * constructor only stores the providers. Each call to get resolves every provider once and hands
 * the results to newInstance, which calls the presenter constructor. create is a static twin of
 * the constructor. newInstance lets a caller that already holds all five dependencies skip the
 * providers entirely.
 */
package com.fendetix.retailapp.presentation.status.pages.scoreRetailapp;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreRetailappPresenter_Factory implements Factory<ScoreRetailappPresenter> {
  /**
   * Kept unresolved until get, so building this factory never triggers creation of a
   * KpiDataUpdater.
   */
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  public ScoreRetailappPresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider) {
    // Assignment only: no provider is called here, so a provider whose dependency is not yet
    // available can still be passed in safely.
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
  }

  @Override
  public ScoreRetailappPresenter get() {
    // Fetches all five dependencies on every call. Whether two presenters share a repository
    // therefore depends on how each provider is bound, not on this factory. If any get throws, no
    // presenter is built.
    return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), entityDataHolderProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get());
  }

  public static ScoreRetailappPresenter_Factory create(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider) {
    // Same result as calling the constructor with these five providers in this order.
    return new ScoreRetailappPresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, entityDataHolderProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider);
  }

  public static ScoreRetailappPresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, EntityDataHolder entityDataHolder,
      AlertSettingsRepository alertSettingsRepository, AppStateRepository appStateRepository) {
    // Arguments go to the ScoreRetailappPresenter constructor in exactly this parameter order.
    return new ScoreRetailappPresenter(kpiDataUpdater, currencyRepository, entityDataHolder, alertSettingsRepository, appStateRepository);
  }
}
