/*
 * Gives a GlossaryListFragment its GlossaryListPresenter after the fragment already exists, by
 * taking one presenter from the held Provider and writing it straight into the fragment's
 * presenter field.
 */
package com.fendetix.retailapp.presentation.glossaryList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlossaryListFragment_MembersInjector implements MembersInjector<GlossaryListFragment> {
  private final Provider<GlossaryListPresenter> presenterProvider;

  public GlossaryListFragment_MembersInjector(Provider<GlossaryListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GlossaryListFragment> create(
      Provider<GlossaryListPresenter> presenterProvider) {
    return new GlossaryListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GlossaryListFragment instance) {
    // Asks the provider once per call, so injecting the same fragment twice replaces its presenter
    // with whatever the second get() returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GlossaryListFragment instance,
      GlossaryListPresenter presenter) {
    instance.presenter = presenter;
  }
}
