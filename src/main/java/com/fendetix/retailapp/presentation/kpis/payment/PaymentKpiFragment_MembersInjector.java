/*
 * Places a payment KPI presenter into the fragment's presenterSales field, pulling it from the
 * stored provider in injectMembers or taking a ready one through the static injectPresenterSales.
 */
package com.fendetix.retailapp.presentation.kpis.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentKpiFragment_MembersInjector implements MembersInjector<PaymentKpiFragment> {
  private final Provider<PaymentKpiPresenter> presenterSalesProvider;

  public PaymentKpiFragment_MembersInjector(Provider<PaymentKpiPresenter> presenterSalesProvider) {
    this.presenterSalesProvider = presenterSalesProvider;
  }

  public static MembersInjector<PaymentKpiFragment> create(
      Provider<PaymentKpiPresenter> presenterSalesProvider) {
    return new PaymentKpiFragment_MembersInjector(presenterSalesProvider);
  }

  @Override
  public void injectMembers(PaymentKpiFragment instance) {
    // Each call asks the provider again, so repeated injection may overwrite the field with
    // another presenter, depending on the provider's scoping.
    injectPresenterSales(instance, presenterSalesProvider.get());
  }

  public static void injectPresenterSales(PaymentKpiFragment instance,
      PaymentKpiPresenter presenterSales) {
    instance.presenterSales = presenterSales;
  }
}
