/*
 * Gives a GrossProfitTableFragment its GrossProfitTablePresenter by assigning the fragment's
 * presenter field. injectMembers resolves the presenter from the stored provider, and
 * injectPresenter performs the assignment.
 */
package com.fendetix.retailapp.presentation.kpis.grossProfit.table;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrossProfitTableFragment_MembersInjector implements MembersInjector<GrossProfitTableFragment> {
  private final Provider<GrossProfitTablePresenter> presenterProvider;

  public GrossProfitTableFragment_MembersInjector(
      Provider<GrossProfitTablePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GrossProfitTableFragment> create(
      Provider<GrossProfitTablePresenter> presenterProvider) {
    return new GrossProfitTableFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GrossProfitTableFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GrossProfitTableFragment instance,
      GrossProfitTablePresenter presenter) {
    // Writes the field directly, so the fragment's presenter field must stay visible to this
    // package and must not be final.
    instance.presenter = presenter;
  }
}
