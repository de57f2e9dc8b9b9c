/*
 * Builds payment table presenters from seven dependencies: KPI updater, currency repository, alert
 * settings, app state, entity data holder, payment table data repository and localizer. It mirrors
 * the orders table factory and differs only in the table data repository and the presenter type.
 * The factory instance resolves all providers in get, newInstance accepts ready objects, and
 * create is a static wrapper around the constructor.
 */
package com.fendetix.retailapp.presentation.kpis.payment.table;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.tables.payment.PaymentTableDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentTablePresenter_Factory implements Factory<PaymentTablePresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<PaymentTableDataRepository> paymentTableDataRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  /**
   * Stores each provider unchanged; no dependency is requested here, so any failure inside a
   * provider shows up only when get is called.
   */
  public PaymentTablePresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<PaymentTableDataRepository> paymentTableDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.paymentTableDataRepositoryProvider = paymentTableDataRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public PaymentTablePresenter get() {
    // Requests all seven dependencies in constructor order, with the payment table data repository
    // sixth, and returns a new presenter on every call; each provider decides whether its
    // dependency object is shared.
    return new PaymentTablePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), entityDataHolderProvider.get(), paymentTableDataRepositoryProvider.get(), localizerProvider.get());
  }

  public static PaymentTablePresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<PaymentTableDataRepository> paymentTableDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    // Static shorthand for the constructor with the same parameter order, so callers can obtain a
    // factory without using new.
    return new PaymentTablePresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, entityDataHolderProvider, paymentTableDataRepositoryProvider, localizerProvider);
  }

  /**
   * Builds a presenter straight from resolved dependencies, bypassing providers entirely; the
   * parameter order must stay aligned with get and with the presenter constructor.
   */
  public static PaymentTablePresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, AlertSettingsRepository alertSettingsRepository,
      AppStateRepository appStateRepository, EntityDataHolder entityDataHolder,
      PaymentTableDataRepository paymentTableDataRepository, Localizer localizer) {
    return new PaymentTablePresenter(kpiDataUpdater, currencyRepository, alertSettingsRepository, appStateRepository, entityDataHolder, paymentTableDataRepository, localizer);
  }
}
