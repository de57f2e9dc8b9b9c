/*
 * Sets TicketKpiFragment's presenterSales field from a Dagger Provider of TicketKpiPresenter:
 * injectMembers takes one presenter from the provider on each call and hands it to the static
 * injectPresenterSales, which does the plain field write.
 */
package com.fendetix.retailapp.presentation.kpis.ticket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketKpiFragment_MembersInjector implements MembersInjector<TicketKpiFragment> {
  private final Provider<TicketKpiPresenter> presenterSalesProvider;

  public TicketKpiFragment_MembersInjector(Provider<TicketKpiPresenter> presenterSalesProvider) {
    this.presenterSalesProvider = presenterSalesProvider;
  }

  public static MembersInjector<TicketKpiFragment> create(
      Provider<TicketKpiPresenter> presenterSalesProvider) {
    return new TicketKpiFragment_MembersInjector(presenterSalesProvider);
  }

  @Override
  public void injectMembers(TicketKpiFragment instance) {
    injectPresenterSales(instance, presenterSalesProvider.get());
  }

  public static void injectPresenterSales(TicketKpiFragment instance,
      TicketKpiPresenter presenterSales) {
    // Writes the field directly, so presenterSales in TicketKpiFragment must stay non-private and
    // in this package.
    instance.presenterSales = presenterSales;
  }
}
