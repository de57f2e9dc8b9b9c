/*
 * Supplies SalesTableDataRepository objects through Dagger's Factory interface, with the
 * CurrencyRepository they need drawn from a Provider. create wraps that Provider in a new factory,
 * and get resolves it and passes the value to newInstance for construction.
 */
package com.fendetix.retailapp.data.tables.sales;

import com.fendetix.retailapp.data.CurrencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesTableDataRepository_Factory implements Factory<SalesTableDataRepository> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public SalesTableDataRepository_Factory(Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public SalesTableDataRepository get() {
    // Nothing is cached: each get() asks the Provider again and constructs a separate repository
    // from the value it returns.
    return newInstance(currencyRepositoryProvider.get());
  }

  public static SalesTableDataRepository_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new SalesTableDataRepository_Factory(currencyRepositoryProvider);
  }

  public static SalesTableDataRepository newInstance(CurrencyRepository currencyRepository) {
    return new SalesTableDataRepository(currencyRepository);
  }
}
