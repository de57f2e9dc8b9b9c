/*
 * Builds an AreaTimeTableDataRepository from a CurrencyRepository supplied by a Provider that is
 * queried only when get runs.
 */
package com.fendetix.retailapp.data.tables.areaTimeTable;

import com.fendetix.retailapp.data.CurrencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaTimeTableDataRepository_Factory implements Factory<AreaTimeTableDataRepository> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public AreaTimeTableDataRepository_Factory(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public AreaTimeTableDataRepository get() {
    // Resolves the currency provider on each call and wraps the result in a new repository, so
    // reuse of the CurrencyRepository is decided by the provider.
    return newInstance(currencyRepositoryProvider.get());
  }

  public static AreaTimeTableDataRepository_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new AreaTimeTableDataRepository_Factory(currencyRepositoryProvider);
  }

  /**
   * Constructs the repository from a CurrencyRepository that is already in hand, with no provider
   * involved.
   */
  public static AreaTimeTableDataRepository newInstance(
      CurrencyRepository currencyRepository) {
    return new AreaTimeTableDataRepository(currencyRepository);
  }
}
