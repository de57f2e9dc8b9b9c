/*
 * Gives a SlowMoversTableFragment its SlowMoversTablePresenter: injectMembers takes one value from
 * the stored Provider, and the static injectPresenter writes it to the fragment's non-private
 * presenter field.
 */
package com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.slowMovers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlowMoversTableFragment_MembersInjector implements MembersInjector<SlowMoversTableFragment> {
  private final Provider<SlowMoversTablePresenter> presenterProvider;

  public SlowMoversTableFragment_MembersInjector(
      Provider<SlowMoversTablePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SlowMoversTableFragment> create(
      Provider<SlowMoversTablePresenter> presenterProvider) {
    return new SlowMoversTableFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SlowMoversTableFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SlowMoversTableFragment instance,
      SlowMoversTablePresenter presenter) {
    // Overwrites any presenter already set, without checking for null.
    instance.presenter = presenter;
  }
}
