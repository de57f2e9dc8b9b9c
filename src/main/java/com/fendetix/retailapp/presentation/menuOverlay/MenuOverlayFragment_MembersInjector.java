/*
 * Fills the presenter field of a MenuOverlayFragment: injectMembers pulls one presenter from the
 * held provider and passes it to injectPresenter, which writes the field directly.
 */
package com.fendetix.retailapp.presentation.menuOverlay;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuOverlayFragment_MembersInjector
    implements MembersInjector<MenuOverlayFragment> {
  private final Provider<MenuOverlayPresenter> presenterProvider;

  public MenuOverlayFragment_MembersInjector(
      Provider<MenuOverlayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MenuOverlayFragment> create(
      Provider<MenuOverlayPresenter> presenterProvider) {
    return new MenuOverlayFragment_MembersInjector(presenterProvider);
  }

  /**
   * The provider is asked on every call, so injecting the same fragment twice replaces its
   * presenter with whatever the provider returns the second time.
   */
  @Override
  public void injectMembers(MenuOverlayFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MenuOverlayFragment instance,
      MenuOverlayPresenter presenter) {
    instance.presenter = presenter;
  }
}
