/*
 * Supplies RollingTableDataRepository objects through Dagger's Factory interface, with the
 * CurrencyRepository they need drawn from a Provider. create wraps that Provider in a new factory,
 * and get resolves it and hands the value to newInstance, which runs the constructor.
 */
package com.fendetix.retailapp.data.tables.rolling;

import com.fendetix.retailapp.data.CurrencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RollingTableDataRepository_Factory implements Factory<RollingTableDataRepository> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public RollingTableDataRepository_Factory(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public RollingTableDataRepository get() {
    // Because the Provider is queried and a constructor invoked on each call, two get() calls
    // return two different repository objects.
    return newInstance(currencyRepositoryProvider.get());
  }

  public static RollingTableDataRepository_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new RollingTableDataRepository_Factory(currencyRepositoryProvider);
  }

  public static RollingTableDataRepository newInstance(CurrencyRepository currencyRepository) {
    return new RollingTableDataRepository(currencyRepository);
  }
}
