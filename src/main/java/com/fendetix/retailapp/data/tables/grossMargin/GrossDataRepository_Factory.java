/*
 * Builds a GrossDataRepository from a CurrencyRepository that is taken from a Provider only when a
 * repository is requested.
 */
package com.fendetix.retailapp.data.tables.grossMargin;

import com.fendetix.retailapp.data.CurrencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrossDataRepository_Factory implements Factory<GrossDataRepository> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public GrossDataRepository_Factory(Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public GrossDataRepository get() {
    // Every call asks the provider again and returns a new repository, so any sharing of the
    // currency dependency depends on the provider's scope.
    return newInstance(currencyRepositoryProvider.get());
  }

  public static GrossDataRepository_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new GrossDataRepository_Factory(currencyRepositoryProvider);
  }

  /**
   * Builds the repository directly from a given CurrencyRepository, bypassing the provider.
   */
  public static GrossDataRepository newInstance(CurrencyRepository currencyRepository) {
    return new GrossDataRepository(currencyRepository);
  }
}
