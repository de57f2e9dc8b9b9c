/*
 * Builds a ClassicKpiTableDataRepository around a CurrencyRepository that is pulled from a
 * Provider at request time, not when the factory is built.
 */
package com.fendetix.retailapp.data.tables.classicKpi;

import com.fendetix.retailapp.data.CurrencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassicKpiTableDataRepository_Factory implements Factory<ClassicKpiTableDataRepository> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public ClassicKpiTableDataRepository_Factory(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public ClassicKpiTableDataRepository get() {
    // Each call resolves the provider and constructs a new repository; whether the
    // CurrencyRepository is shared across those repositories is decided by the provider's scope.
    return newInstance(currencyRepositoryProvider.get());
  }

  public static ClassicKpiTableDataRepository_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new ClassicKpiTableDataRepository_Factory(currencyRepositoryProvider);
  }

  /**
   * Builds the repository from an already resolved CurrencyRepository, with no provider lookup.
   */
  public static ClassicKpiTableDataRepository newInstance(
      CurrencyRepository currencyRepository) {
    return new ClassicKpiTableDataRepository(currencyRepository);
  }
}
