package com.fendetix.retailapp.presentation.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<MenuPresenter> presenterProvider;

  public MenuFragment_MembersInjector(Provider<MenuPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MenuFragment> create(Provider<MenuPresenter> presenterProvider) {
    return new MenuFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MenuFragment instance, MenuPresenter presenter) {
    instance.presenter = presenter;
  }
}
