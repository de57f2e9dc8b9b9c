/*
 * Injects a BestSellersTablePresenter into a BestSellersTableFragment by reading one value from
 * the stored Provider and assigning it to the fragment's presenter field, which cannot be private
 * since this class writes it.
 */
package com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.bestSellers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BestSellersTableFragment_MembersInjector implements MembersInjector<BestSellersTableFragment> {
  private final Provider<BestSellersTablePresenter> presenterProvider;

  public BestSellersTableFragment_MembersInjector(
      Provider<BestSellersTablePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BestSellersTableFragment> create(
      Provider<BestSellersTablePresenter> presenterProvider) {
    return new BestSellersTableFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BestSellersTableFragment instance) {
    // One provider lookup per injectMembers call; the static injectPresenter below does the actual
    // write.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BestSellersTableFragment instance,
      BestSellersTablePresenter presenter) {
    instance.presenter = presenter;
  }
}
