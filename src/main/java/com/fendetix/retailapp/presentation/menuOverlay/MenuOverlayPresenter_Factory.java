/*
 * Supplies MenuOverlayPresenter objects that need no dependencies: create hands back one shared,
 * stateless factory, and both get and newInstance build a fresh presenter on every call.
 */
package com.fendetix.retailapp.presentation.menuOverlay;

import dagger.internal.Factory;

public final class MenuOverlayPresenter_Factory implements Factory<MenuOverlayPresenter> {
  private static final MenuOverlayPresenter_Factory INSTANCE = new MenuOverlayPresenter_Factory();

  @Override
  public MenuOverlayPresenter get() {
    return new MenuOverlayPresenter();
  }

  public static MenuOverlayPresenter_Factory create() {
    return INSTANCE;
  }

  public static MenuOverlayPresenter newInstance() {
    return new MenuOverlayPresenter();
  }
}
