/*
 * Supplies RankingDataRepository objects through Dagger's Factory interface, with the
 * CurrencyRepository they need drawn from a Provider. create wraps that Provider in a new factory,
 * and get resolves it and passes the value to newInstance for construction.
 */
package com.fendetix.retailapp.data.tables.ranking;

import com.fendetix.retailapp.data.CurrencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingDataRepository_Factory implements Factory<RankingDataRepository> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public RankingDataRepository_Factory(Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public RankingDataRepository get() {
    // The currency dependency is fetched per call rather than cached, and a new repository is
    // constructed every time.
    return newInstance(currencyRepositoryProvider.get());
  }

  public static RankingDataRepository_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new RankingDataRepository_Factory(currencyRepositoryProvider);
  }

  public static RankingDataRepository newInstance(CurrencyRepository currencyRepository) {
    return new RankingDataRepository(currencyRepository);
  }
}
