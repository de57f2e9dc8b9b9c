/*
 * Supplies an AreaTimeFragment with its presenter. injectMembers asks the stored provider for an
 * AreaTimePresenter on every call, and injectPresenter writes it into the fragment's presenter
 * field, which must therefore be reachable from this package.
 */
package com.fendetix.retailapp.presentation.status.pages.areaTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaTimeFragment_MembersInjector implements MembersInjector<AreaTimeFragment> {
  private final Provider<AreaTimePresenter> presenterProvider;

  public AreaTimeFragment_MembersInjector(Provider<AreaTimePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AreaTimeFragment> create(
      Provider<AreaTimePresenter> presenterProvider) {
    return new AreaTimeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AreaTimeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Stores the argument exactly as given, without checks.
   */
  public static void injectPresenter(AreaTimeFragment instance, AreaTimePresenter presenter) {
    instance.presenter = presenter;
  }
}
