/*
 * Fills the presenter field of an AverageTimeTableFragment with this package's
 * AverageTimePresenter, not the parent package's class of the same name. injectMembers takes one
 * presenter from the provider on each call, and injectPresenter assigns it.
 */
package com.fendetix.retailapp.presentation.status.pages.averageTime.table;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AverageTimeTableFragment_MembersInjector implements MembersInjector<AverageTimeTableFragment> {
  private final Provider<AverageTimePresenter> presenterProvider;

  public AverageTimeTableFragment_MembersInjector(
      Provider<AverageTimePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AverageTimeTableFragment> create(
      Provider<AverageTimePresenter> presenterProvider) {
    return new AverageTimeTableFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AverageTimeTableFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AverageTimeTableFragment instance,
      AverageTimePresenter presenter) {
    // This is a direct field write, so the fragment's presenter field must stay reachable from
    // this package.
    instance.presenter = presenter;
  }
}
