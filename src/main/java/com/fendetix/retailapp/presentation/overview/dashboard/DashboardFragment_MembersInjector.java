/*
 * Assigns a DashboardPresenter to a DashboardFragment: injectMembers obtains it from the held
 * provider, and injectPresenter, which can also be called on its own, writes the fragment's
 * presenter field.
 */
package com.fendetix.retailapp.presentation.overview.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector
    implements MembersInjector<DashboardFragment> {
  private final Provider<DashboardPresenter> presenterProvider;

  public DashboardFragment_MembersInjector(Provider<DashboardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<DashboardPresenter> presenterProvider) {
    return new DashboardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DashboardFragment instance,
      DashboardPresenter presenter) {
    // A direct field write, so the fragment's presenter field must remain accessible within this
    // package and cannot be private.
    instance.presenter = presenter;
  }
}
