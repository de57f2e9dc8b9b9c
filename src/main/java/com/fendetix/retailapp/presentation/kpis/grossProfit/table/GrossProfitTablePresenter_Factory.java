/*
 * Creates GrossProfitTablePresenter objects from seven providers, one of them a
 * GrossDataRepository that the KPI presenter factories do not use. The constructor and create only
 * store the providers. get resolves each one and passes the values positionally to the presenter
 * constructor, while newInstance does the same with values the caller already has.
 */
package com.fendetix.retailapp.presentation.kpis.grossProfit.table;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.tables.grossMargin.GrossDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrossProfitTablePresenter_Factory implements Factory<GrossProfitTablePresenter> {
  /**
   * Held as providers so dependencies are looked up lazily, once per get call, rather than when
   * the factory is built.
   */
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<GrossDataRepository> grossDataRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  /**
   * Parameter order differs from the KPI presenter factories. Here the alert settings and app
   * state providers come before the entity data holder, so wiring copied between these factories
   * has to be reordered.
   */
  public GrossProfitTablePresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<GrossDataRepository> grossDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.grossDataRepositoryProvider = grossDataRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public GrossProfitTablePresenter get() {
    // Each call returns a new presenter. The providers are invoked left to right in the order
    // listed, so any work a provider does on get happens in that sequence, and the arguments must
    // match the presenter constructor's parameter order.
    return new GrossProfitTablePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), entityDataHolderProvider.get(), grossDataRepositoryProvider.get(), localizerProvider.get());
  }

  /**
   * Static equivalent of the constructor. No provider is called until get.
   */
  public static GrossProfitTablePresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<GrossDataRepository> grossDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    return new GrossProfitTablePresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, entityDataHolderProvider, grossDataRepositoryProvider, localizerProvider);
  }

  /**
   * Direct construction path for callers that already hold the seven dependencies, using the same
   * order as get.
   */
  public static GrossProfitTablePresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, AlertSettingsRepository alertSettingsRepository,
      AppStateRepository appStateRepository, EntityDataHolder entityDataHolder,
      GrossDataRepository grossDataRepository, Localizer localizer) {
    return new GrossProfitTablePresenter(kpiDataUpdater, currencyRepository, alertSettingsRepository, appStateRepository, entityDataHolder, grossDataRepository, localizer);
  }
}
