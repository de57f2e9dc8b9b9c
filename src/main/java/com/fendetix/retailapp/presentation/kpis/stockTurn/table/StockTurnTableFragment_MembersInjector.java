/*
 * Fills the presenter field of a StockTurnTableFragment. injectMembers draws a
 * StockTurnTablePresenter from the stored provider and passes it to the static injectPresenter,
 * which writes the field directly, so that field must be visible to this package.
 */
package com.fendetix.retailapp.presentation.kpis.stockTurn.table;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockTurnTableFragment_MembersInjector implements MembersInjector<StockTurnTableFragment> {
  private final Provider<StockTurnTablePresenter> presenterProvider;

  public StockTurnTableFragment_MembersInjector(
      Provider<StockTurnTablePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockTurnTableFragment> create(
      Provider<StockTurnTablePresenter> presenterProvider) {
    return new StockTurnTableFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockTurnTableFragment instance) {
    // A new provider lookup happens on each injection; sharing of presenters between fragments
    // depends solely on the provider's scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockTurnTableFragment instance,
      StockTurnTablePresenter presenter) {
    instance.presenter = presenter;
  }
}
