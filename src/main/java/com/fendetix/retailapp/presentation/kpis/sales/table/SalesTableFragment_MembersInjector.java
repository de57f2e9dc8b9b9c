/*
 * Fills the presenter field of a SalesTableFragment. injectMembers takes one SalesTablePresenter
 * from the stored provider and hands it to the static injectPresenter, which writes the field
 * directly. Because the field is written from this class, it cannot be private.
 */
package com.fendetix.retailapp.presentation.kpis.sales.table;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesTableFragment_MembersInjector implements MembersInjector<SalesTableFragment> {
  /**
   * The source of presenters; this class never caches the value it returns.
   */
  private final Provider<SalesTablePresenter> presenterProvider;

  public SalesTableFragment_MembersInjector(Provider<SalesTablePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SalesTableFragment> create(
      Provider<SalesTablePresenter> presenterProvider) {
    return new SalesTableFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SalesTableFragment instance) {
    // The provider is asked again on each injection, so whether two fragments share a presenter
    // depends only on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SalesTableFragment instance, SalesTablePresenter presenter) {
    instance.presenter = presenter;
  }
}
