/*
 * Sets the presenterSales field of a StockTurnKpiFragment. injectMembers gets a
 * StockTurnKpiPresenter from the stored provider and passes it to the static injectPresenterSales,
 * which assigns the field directly, so that field cannot be private.
 */
package com.fendetix.retailapp.presentation.kpis.stockTurn;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockTurnKpiFragment_MembersInjector implements MembersInjector<StockTurnKpiFragment> {
  private final Provider<StockTurnKpiPresenter> presenterSalesProvider;

  public StockTurnKpiFragment_MembersInjector(
      Provider<StockTurnKpiPresenter> presenterSalesProvider) {
    this.presenterSalesProvider = presenterSalesProvider;
  }

  public static MembersInjector<StockTurnKpiFragment> create(
      Provider<StockTurnKpiPresenter> presenterSalesProvider) {
    return new StockTurnKpiFragment_MembersInjector(presenterSalesProvider);
  }

  @Override
  public void injectMembers(StockTurnKpiFragment instance) {
    // The provider is consulted on every injection, so injecting the same fragment again replaces
    // its presenter with whatever the provider returns next.
    injectPresenterSales(instance, presenterSalesProvider.get());
  }

  public static void injectPresenterSales(StockTurnKpiFragment instance,
      StockTurnKpiPresenter presenterSales) {
    instance.presenterSales = presenterSales;
  }
}
