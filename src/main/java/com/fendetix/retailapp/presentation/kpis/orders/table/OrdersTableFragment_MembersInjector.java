/*
 * Sets the presenter field of an orders table fragment, either through an injector object made by
 * create that holds a presenter provider, or directly through the static injectPresenter with a
 * presenter the caller already has.
 */
package com.fendetix.retailapp.presentation.kpis.orders.table;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersTableFragment_MembersInjector implements MembersInjector<OrdersTableFragment> {
  private final Provider<OrdersTablePresenter> presenterProvider;

  public OrdersTableFragment_MembersInjector(Provider<OrdersTablePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrdersTableFragment> create(
      Provider<OrdersTablePresenter> presenterProvider) {
    return new OrdersTableFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrdersTableFragment instance) {
    // Asks the provider again on every injection, so whether the fragment shares a presenter with
    // others depends on the provider's scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrdersTableFragment instance, OrdersTablePresenter presenter) {
    instance.presenter = presenter;
  }
}
