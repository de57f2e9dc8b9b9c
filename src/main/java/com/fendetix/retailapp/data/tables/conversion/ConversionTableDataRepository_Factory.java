/*
 * Builds a ConversionTableDataRepository from a CurrencyRepository supplied by a Provider that is
 * queried each time a repository is requested.
 */
package com.fendetix.retailapp.data.tables.conversion;

import com.fendetix.retailapp.data.CurrencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversionTableDataRepository_Factory implements Factory<ConversionTableDataRepository> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public ConversionTableDataRepository_Factory(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public ConversionTableDataRepository get() {
    // Returns a new repository on every call; a provider that creates a new CurrencyRepository on
    // each get would give every repository its own copy.
    return newInstance(currencyRepositoryProvider.get());
  }

  public static ConversionTableDataRepository_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new ConversionTableDataRepository_Factory(currencyRepositoryProvider);
  }

  /**
   * Constructs the repository directly, for callers that already hold the dependency and want to
   * skip the provider.
   */
  public static ConversionTableDataRepository newInstance(
      CurrencyRepository currencyRepository) {
    return new ConversionTableDataRepository(currencyRepository);
  }
}
