/*
 * Injects an OrdersKpiPresenter into an OrdersKpiFragment. injectMembers fetches one presenter
 * from the provider per call, and injectPresenter stores it in the fragment's presenter field.
 */
package com.fendetix.retailapp.presentation.kpis.orders;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersKpiFragment_MembersInjector implements MembersInjector<OrdersKpiFragment> {
  private final Provider<OrdersKpiPresenter> presenterProvider;

  public OrdersKpiFragment_MembersInjector(Provider<OrdersKpiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrdersKpiFragment> create(
      Provider<OrdersKpiPresenter> presenterProvider) {
    return new OrdersKpiFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrdersKpiFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that a caller already holding a presenter can set the field without a provider.
   * There is no null check, so a null presenter is stored as is.
   */
  public static void injectPresenter(OrdersKpiFragment instance, OrdersKpiPresenter presenter) {
    instance.presenter = presenter;
  }
}
