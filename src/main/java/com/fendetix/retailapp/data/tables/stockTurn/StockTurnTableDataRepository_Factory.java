/*
 * Supplies StockTurnTableDataRepository objects through Dagger's Factory interface, with the
 * CurrencyRepository they need drawn from a Provider. create wraps that Provider in a new factory,
 * and get resolves it and passes the value to newInstance, which performs the construction.
 */
package com.fendetix.retailapp.data.tables.stockTurn;

import com.fendetix.retailapp.data.CurrencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockTurnTableDataRepository_Factory implements Factory<StockTurnTableDataRepository> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public StockTurnTableDataRepository_Factory(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public StockTurnTableDataRepository get() {
    // Only the Provider is stored, so the currency dependency is fetched on every call and a new
    // repository is built each time get() runs.
    return newInstance(currencyRepositoryProvider.get());
  }

  public static StockTurnTableDataRepository_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new StockTurnTableDataRepository_Factory(currencyRepositoryProvider);
  }

  public static StockTurnTableDataRepository newInstance(CurrencyRepository currencyRepository) {
    return new StockTurnTableDataRepository(currencyRepository);
  }
}
