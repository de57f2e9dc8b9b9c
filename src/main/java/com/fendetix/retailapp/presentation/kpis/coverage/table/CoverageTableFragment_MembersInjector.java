/*
 * Sets the presenter field of a CoverageTableFragment from a held CoverageTablePresenter provider
 * each time injectMembers runs.
 */
package com.fendetix.retailapp.presentation.kpis.coverage.table;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoverageTableFragment_MembersInjector implements MembersInjector<CoverageTableFragment> {
  private final Provider<CoverageTablePresenter> presenterProvider;

  public CoverageTableFragment_MembersInjector(Provider<CoverageTablePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoverageTableFragment> create(
      Provider<CoverageTablePresenter> presenterProvider) {
    return new CoverageTableFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoverageTableFragment instance) {
    // The provider is queried once per fragment. The value goes to injectPresenter, which can also
    // be called directly with a presenter built elsewhere.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CoverageTableFragment instance,
      CoverageTablePresenter presenter) {
    instance.presenter = presenter;
  }
}
