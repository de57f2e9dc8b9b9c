/*
 * Supplies a ScreenReorderingFragment with its presenter through Dagger's MembersInjector
 * contract: each injectMembers call asks the stored provider for a presenter, and the static
 * injectPresenter writes it straight into the fragment's presenter field.
 */
package com.fendetix.retailapp.presentation.screenReordering;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenReorderingFragment_MembersInjector implements MembersInjector<ScreenReorderingFragment> {
  private final Provider<ScreenReorderingPresenter> presenterProvider;

  public ScreenReorderingFragment_MembersInjector(Provider<ScreenReorderingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScreenReorderingFragment> create(Provider<ScreenReorderingPresenter> presenterProvider) {
    return new ScreenReorderingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScreenReorderingFragment instance) {
    // The provider is asked again on every injection, and this injector keeps no presenter of its
    // own between calls.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScreenReorderingFragment instance, ScreenReorderingPresenter presenter) {
    instance.presenter = presenter;
  }
}
