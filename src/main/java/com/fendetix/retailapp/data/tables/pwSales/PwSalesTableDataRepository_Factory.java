/*
 * Supplies PwSalesTableDataRepository objects through Dagger's Factory interface, with the
 * CurrencyRepository they need drawn from a Provider. create wraps that Provider in a new factory,
 * and get resolves it and feeds the value to newInstance, which builds the repository.
 */
package com.fendetix.retailapp.data.tables.pwSales;

import com.fendetix.retailapp.data.CurrencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PwSalesTableDataRepository_Factory implements Factory<PwSalesTableDataRepository> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public PwSalesTableDataRepository_Factory(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public PwSalesTableDataRepository get() {
    // Each call asks the Provider again and runs the constructor, so repeated get() calls produce
    // distinct repository objects.
    return newInstance(currencyRepositoryProvider.get());
  }

  public static PwSalesTableDataRepository_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new PwSalesTableDataRepository_Factory(currencyRepositoryProvider);
  }

  public static PwSalesTableDataRepository newInstance(CurrencyRepository currencyRepository) {
    return new PwSalesTableDataRepository(currencyRepository);
  }
}
