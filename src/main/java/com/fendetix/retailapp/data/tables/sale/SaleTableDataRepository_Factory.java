/*
 * Supplies SaleTableDataRepository objects through Dagger's Factory interface, with the
 * CurrencyRepository they need drawn from a Provider. create wraps that Provider in a new factory,
 * and get resolves it and passes the value to newInstance, which constructs the repository.
 */
package com.fendetix.retailapp.data.tables.sale;

import com.fendetix.retailapp.data.CurrencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleTableDataRepository_Factory implements Factory<SaleTableDataRepository> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public SaleTableDataRepository_Factory(Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public SaleTableDataRepository get() {
    // The dependency is resolved lazily here, on each call, and every call builds a new repository
    // rather than reusing one.
    return newInstance(currencyRepositoryProvider.get());
  }

  public static SaleTableDataRepository_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new SaleTableDataRepository_Factory(currencyRepositoryProvider);
  }

  public static SaleTableDataRepository newInstance(CurrencyRepository currencyRepository) {
    return new SaleTableDataRepository(currencyRepository);
  }
}
