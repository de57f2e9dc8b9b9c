/*
 * Builds a CoverageTableDataRepository from a CurrencyRepository obtained through a Provider when
 * get runs, not when the factory is created.
 */
package com.fendetix.retailapp.data.tables.coverage;

import com.fendetix.retailapp.data.CurrencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoverageTableDataRepository_Factory implements Factory<CoverageTableDataRepository> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public CoverageTableDataRepository_Factory(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public CoverageTableDataRepository get() {
    // The provider is queried each time and a new repository wraps the result, so two calls may or
    // may not share a CurrencyRepository depending on the provider.
    return newInstance(currencyRepositoryProvider.get());
  }

  public static CoverageTableDataRepository_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new CoverageTableDataRepository_Factory(currencyRepositoryProvider);
  }

  /**
   * Takes a resolved CurrencyRepository and passes it straight to the constructor.
   */
  public static CoverageTableDataRepository newInstance(
      CurrencyRepository currencyRepository) {
    return new CoverageTableDataRepository(currencyRepository);
  }
}
