/*
 * Fills the presenter field of a BestSellersSlowMoversKpiFragment with a presenter taken from the
 * stored Provider; create and the public constructor build the same injector, and injectPresenter
 * can be called alone when a presenter is already at hand.
 */
package com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BestSellersSlowMoversKpiFragment_MembersInjector implements MembersInjector<BestSellersSlowMoversKpiFragment> {
  private final Provider<BestSellersSlowMoversKpiPresenter> presenterProvider;

  public BestSellersSlowMoversKpiFragment_MembersInjector(
      Provider<BestSellersSlowMoversKpiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BestSellersSlowMoversKpiFragment> create(
      Provider<BestSellersSlowMoversKpiPresenter> presenterProvider) {
    return new BestSellersSlowMoversKpiFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BestSellersSlowMoversKpiFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BestSellersSlowMoversKpiFragment instance,
      BestSellersSlowMoversKpiPresenter presenter) {
    // Plain field write with no null check; the field cannot be private, since this class writes
    // it directly.
    instance.presenter = presenter;
  }
}
