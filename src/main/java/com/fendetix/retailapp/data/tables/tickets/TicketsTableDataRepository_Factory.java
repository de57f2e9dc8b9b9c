/*
 * Dagger factory that builds a TicketsTableDataRepository from a Provider of CurrencyRepository.
 * The static create wraps a provider in a factory, and get() forwards the provider's current value
 * to newInstance, which calls the repository constructor directly.
 */
package com.fendetix.retailapp.data.tables.tickets;

import com.fendetix.retailapp.data.CurrencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsTableDataRepository_Factory implements Factory<TicketsTableDataRepository> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public TicketsTableDataRepository_Factory(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public TicketsTableDataRepository get() {
    // Asks the provider again on every call, so whether the CurrencyRepository is shared depends
    // on the provider's scope, not on this factory.
    return newInstance(currencyRepositoryProvider.get());
  }

  public static TicketsTableDataRepository_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new TicketsTableDataRepository_Factory(currencyRepositoryProvider);
  }

  public static TicketsTableDataRepository newInstance(CurrencyRepository currencyRepository) {
    return new TicketsTableDataRepository(currencyRepository);
  }
}
