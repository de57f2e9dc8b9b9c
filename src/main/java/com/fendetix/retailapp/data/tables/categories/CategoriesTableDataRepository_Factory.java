/*
 * Builds a CategoriesTableDataRepository from a CurrencyRepository, which is obtained from its
 * Provider only when a repository is requested.
 */
package com.fendetix.retailapp.data.tables.categories;

import com.fendetix.retailapp.data.CurrencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesTableDataRepository_Factory implements Factory<CategoriesTableDataRepository> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public CategoriesTableDataRepository_Factory(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public CategoriesTableDataRepository get() {
    // Queries the provider again on every call and returns a new repository, so sharing of the
    // CurrencyRepository depends entirely on the provider's scope.
    return newInstance(currencyRepositoryProvider.get());
  }

  public static CategoriesTableDataRepository_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new CategoriesTableDataRepository_Factory(currencyRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a CurrencyRepository.
   */
  public static CategoriesTableDataRepository newInstance(CurrencyRepository currencyRepository) {
    return new CategoriesTableDataRepository(currencyRepository);
  }
}
