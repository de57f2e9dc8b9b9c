/*
 * Sets the presenterSales field of a PreviousWeekSalesKpiFragment from a stored Provider.
 * injectMembers asks that provider for one presenter on each call and hands it to the static
 * injectPresenterSales, which writes the field directly and can also be called with a presenter
 * already in hand.
 */
package com.fendetix.retailapp.presentation.kpis.previousWeek;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviousWeekSalesKpiFragment_MembersInjector implements MembersInjector<PreviousWeekSalesKpiFragment> {
  private final Provider<PreviousWeekSalesKpiPresenter> presenterSalesProvider;

  public PreviousWeekSalesKpiFragment_MembersInjector(
      Provider<PreviousWeekSalesKpiPresenter> presenterSalesProvider) {
    this.presenterSalesProvider = presenterSalesProvider;
  }

  public static MembersInjector<PreviousWeekSalesKpiFragment> create(
      Provider<PreviousWeekSalesKpiPresenter> presenterSalesProvider) {
    return new PreviousWeekSalesKpiFragment_MembersInjector(presenterSalesProvider);  }

  @Override
  public void injectMembers(PreviousWeekSalesKpiFragment instance) {
    // get() runs on every injection, so injecting the same fragment twice assigns whatever
    // presenter the provider returns the second time.
    injectPresenterSales(instance, presenterSalesProvider.get());
  }

  public static void injectPresenterSales(PreviousWeekSalesKpiFragment instance,
      PreviousWeekSalesKpiPresenter presenterSales) {
    instance.presenterSales = presenterSales;
  }
}
