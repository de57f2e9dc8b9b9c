/*
 * Builds orders table presenters from seven dependencies: KPI updater, currency repository, alert
 * settings, app state, entity data holder, orders data repository and localizer. A factory
 * instance holds one provider per dependency and resolves all of them each time get is called. The
 * static newInstance takes ready objects instead, and create is a static shorthand for the
 * constructor. Every path must pass arguments in the presenter constructor's parameter order.
 */
package com.fendetix.retailapp.presentation.kpis.orders.table;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.tables.orders.OrdersDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersTablePresenter_Factory implements Factory<OrdersTablePresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  private final Provider<OrdersDataRepository> ordersDataRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory requests no
   * dependency; any failure inside a provider shows up only when get runs.
   */
  public OrdersTablePresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<OrdersDataRepository> ordersDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.ordersDataRepositoryProvider = ordersDataRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public OrdersTablePresenter get() {
    // Calls each provider's get in the presenter's parameter order and passes the results straight
    // through, building a new presenter on every call; whether the dependencies themselves are
    // shared between presenters depends on each provider.
    return new OrdersTablePresenter(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), entityDataHolderProvider.get(), ordersDataRepositoryProvider.get(), localizerProvider.get());
  }

  public static OrdersTablePresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<OrdersDataRepository> ordersDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    // Same as calling the constructor; the parameter order, with the orders data repository sixth,
    // must match both the constructor and get.
    return new OrdersTablePresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, entityDataHolderProvider, ordersDataRepositoryProvider, localizerProvider);
  }

  /**
   * Builds a presenter from already resolved objects without any provider, for callers that hold
   * the dependencies directly; the argument order matches get.
   */
  public static OrdersTablePresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository, AlertSettingsRepository alertSettingsRepository,
      AppStateRepository appStateRepository, EntityDataHolder entityDataHolder,
      OrdersDataRepository ordersDataRepository, Localizer localizer) {
    return new OrdersTablePresenter(kpiDataUpdater, currencyRepository, alertSettingsRepository, appStateRepository, entityDataHolder, ordersDataRepository, localizer);
  }
}
