/*
 * Creates PreviousWeekTablePresenter objects from seven dependencies, one of them a
 * PwSalesTableDataRepository. The constructor stores a Provider for each. get() draws one value
 * from every provider and forwards them to newInstance, which invokes the presenter constructor,
 * so each get() produces a fresh presenter. create is a static route to the constructor.
 * newInstance builds a presenter from already-resolved objects without touching any provider.
 */
package com.fendetix.retailapp.presentation.kpis.previousWeek.table;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.tables.pwSales.PwSalesTableDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviousWeekTablePresenter_Factory implements Factory<PreviousWeekTablePresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  /**
   * Unlike the entity holder, the alert settings and app state providers sit before it in this
   * class's field, parameter and argument order. That order must stay identical across the
   * constructor, create, get() and newInstance.
   */
  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  /**
   * This is the only dependency taken from the tables data package. It is resolved on every get()
   * like the rest, so each presenter receives whatever instance the provider returns at that
   * moment.
   */
  private final Provider<PwSalesTableDataRepository> tableDataRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  public PreviousWeekTablePresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<PwSalesTableDataRepository> tableDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    this.kpiDataUpdaterProvider = kpiDataUpdaterProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.alertSettingsRepositoryProvider = alertSettingsRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.entityDataHolderProvider = entityDataHolderProvider;
    this.tableDataRepositoryProvider = tableDataRepositoryProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public PreviousWeekTablePresenter get() {
    // Fetch order is updater, currency, alert settings, app state, entity holder, table data,
    // localizer, matching newInstance. Every type is distinct, so a misordered argument is a
    // compile error. A provider that throws aborts construction before any later provider is
    // asked.
    return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), entityDataHolderProvider.get(), tableDataRepositoryProvider.get(), localizerProvider.get());
  }

  public static PreviousWeekTablePresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<PwSalesTableDataRepository> tableDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    // Forwards the seven providers unchanged; null providers are not rejected here and only fail
    // when get() dereferences them.
    return new PreviousWeekTablePresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, entityDataHolderProvider, tableDataRepositoryProvider, localizerProvider);
  }

  public static PreviousWeekTablePresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currenciesRepository, AlertSettingsRepository alertSettingsRepository,
      AppStateRepository appStateRepository, EntityDataHolder entityDataHolder,
      PwSalesTableDataRepository tableDataRepository, Localizer localizer) {
    // The presenter constructor must accept exactly this sequence. Editing it requires matching
    // edits to this call and to the get(), create and constructor signatures of this factory.
    return new PreviousWeekTablePresenter(kpiDataUpdater, currenciesRepository, alertSettingsRepository, appStateRepository, entityDataHolder, tableDataRepository, localizer);
  }
}
