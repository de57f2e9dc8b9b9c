/*
 * Produces TicketTablePresenter for Dagger from seven providers, one per constructor parameter.
 * Construction only stores the providers; get() resolves each one and forwards the values to
 * newInstance, which calls the presenter constructor. Compared with the ticket KPI presenter
 * factory, it takes a TicketsTableDataRepository instead of StringsProvider and UserRepository. It
 * also places AlertSettingsRepository and AppStateRepository before EntityDataHolder.
 */
package com.fendetix.retailapp.presentation.kpis.ticket.table;

import com.fendetix.retailapp.data.AlertSettingsRepository;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.CurrencyRepository;
import com.fendetix.retailapp.data.EntityDataHolder;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.tables.tickets.TicketsTableDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketTablePresenter_Factory implements Factory<TicketTablePresenter> {
  private final Provider<KpiDataUpdater> kpiDataUpdaterProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AlertSettingsRepository> alertSettingsRepositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<EntityDataHolder> entityDataHolderProvider;

  /**
   * Supplies the ticket table data source, the one dependency of this presenter that the other
   * presenters built in these files do not take.
   */
  private final Provider<TicketsTableDataRepository> tableDataRepositoryProvider;

  private final Provider<Localizer> localizerProvider;

  public TicketTablePresenter_Factory(Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<TicketsTableDataRepository> tableDataRepositoryProvider,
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
  public TicketTablePresenter get() {
    // Each call resolves all seven providers again, left to right, and builds a separate
    // presenter; nothing is cached in this factory.
    return newInstance(kpiDataUpdaterProvider.get(), currencyRepositoryProvider.get(), alertSettingsRepositoryProvider.get(), appStateRepositoryProvider.get(), entityDataHolderProvider.get(), tableDataRepositoryProvider.get(), localizerProvider.get());
  }

  /**
   * Static entry that wraps the providers without validating them; a null provider surfaces as a
   * NullPointerException only when get() runs.
   */
  public static TicketTablePresenter_Factory create(
      Provider<KpiDataUpdater> kpiDataUpdaterProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AlertSettingsRepository> alertSettingsRepositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<EntityDataHolder> entityDataHolderProvider,
      Provider<TicketsTableDataRepository> tableDataRepositoryProvider,
      Provider<Localizer> localizerProvider) {
    return new TicketTablePresenter_Factory(kpiDataUpdaterProvider, currencyRepositoryProvider, alertSettingsRepositoryProvider, appStateRepositoryProvider, entityDataHolderProvider, tableDataRepositoryProvider, localizerProvider);
  }

  /**
   * Direct construction path that takes resolved values. Keep its parameter order identical to the
   * TicketTablePresenter constructor, since get() and other callers pass arguments by position.
   */
  public static TicketTablePresenter newInstance(KpiDataUpdater kpiDataUpdater,
      CurrencyRepository currencyRepository,
      AlertSettingsRepository alertSettingsRepository, AppStateRepository appStateRepository,
      EntityDataHolder entityDataHolder, TicketsTableDataRepository tableDataRepository,
      Localizer localizer) {
    return new TicketTablePresenter(kpiDataUpdater, currencyRepository, alertSettingsRepository, appStateRepository, entityDataHolder, tableDataRepository, localizer);
  }
}
