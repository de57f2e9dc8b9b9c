/*
 * Supplies OrdersDataRepository objects through Dagger's Factory interface, with the
 * CurrencyRepository they need drawn from a Provider. create wraps that Provider in a new factory,
 * and get resolves it and passes the result to newInstance, which does the construction.
 */
package com.fendetix.retailapp.data.tables.orders;

import com.fendetix.retailapp.data.CurrencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersDataRepository_Factory implements Factory<OrdersDataRepository> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public OrdersDataRepository_Factory(Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public OrdersDataRepository get() {
    // The Provider is asked on each call, and newInstance runs a constructor, so every get()
    // yields a separate repository.
    return newInstance(currencyRepositoryProvider.get());
  }

  public static OrdersDataRepository_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new OrdersDataRepository_Factory(currencyRepositoryProvider);
  }

  public static OrdersDataRepository newInstance(CurrencyRepository currencyRepository) {
    return new OrdersDataRepository(currencyRepository);
  }
}
