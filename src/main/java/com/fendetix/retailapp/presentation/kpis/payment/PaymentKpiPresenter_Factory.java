/*
 * Builds payment KPI presenters from six dependencies: KPI updater, currency repository, entity
 * data holder, alert settings, app state and localizer. Unlike the table presenter factories, it
 * takes no table data repository. The instance path resolves each stored provider inside get,
 * while newInstance takes ready objects and create wraps the constructor.
 */
package com.fendetix.retailapp.presentation.kpis.payment;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentKpiPresenter_Factory implements Factory<PaymentKpiPresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  /**
   * Keeps the providers without calling them. Here the entity data holder comes third, before
   * alert settings and app state, which differs from the table presenter factories, so argument
   * lists cannot be copied between them unchanged.
   */
  public PaymentKpiPresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public PaymentKpiPresenter get() {
    // Resolves every provider once per call and hands the results to a new presenter in
    // constructor order; if any provider's get throws, the exception propagates before the
    // presenter is constructed.
    return new PaymentKpiPresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), entityDataHolderProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), localizerProvider.get());
  }

  public static PaymentKpiPresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    return new PaymentKpiPresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, entityDataHolderProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, localizerProvider);
  }

  /**
   * Direct construction from resolved objects, using the same parameter order as get, for code
   * that does not go through providers.
   */
  public static PaymentKpiPresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, EntityDataHolder entityDataHolder,
      AlertSettingsRepository alertSettingsRepository, AppStateRepository appStateRepository,
      Localizer localizer) {
    return new PaymentKpiPresenter(kpiDataUpdater, currencyRepository, entityDataHolder, alertSettingsRepository, appStateRepository, localizer);
  }
}
