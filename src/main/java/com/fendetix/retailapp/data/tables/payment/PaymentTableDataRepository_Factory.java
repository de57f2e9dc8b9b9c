/*
 * Supplies PaymentTableDataRepository objects through Dagger's Factory interface, with the
 * CurrencyRepository they need drawn from a Provider. create wraps that Provider in a new factory,
 * and get resolves it and passes the value to newInstance, which calls the constructor.
 */
package com.fendetix.retailapp.data.tables.payment;

import com.fendetix.retailapp.data.CurrencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentTableDataRepository_Factory implements Factory<PaymentTableDataRepository> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public PaymentTableDataRepository_Factory(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public PaymentTableDataRepository get() {
    // Resolution happens here rather than in the constructor, so the currency dependency is
    // fetched on each get(), and each get() builds a new repository.
    return newInstance(currencyRepositoryProvider.get());
  }

  public static PaymentTableDataRepository_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new PaymentTableDataRepository_Factory(currencyRepositoryProvider);
  }

  public static PaymentTableDataRepository newInstance(CurrencyRepository currencyRepository) {
    return new PaymentTableDataRepository(currencyRepository);
  }
}
