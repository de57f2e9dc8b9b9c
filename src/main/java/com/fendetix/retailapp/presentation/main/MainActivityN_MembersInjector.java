package com.fendetix.retailapp.presentation.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityN_MembersInjector implements MembersInjector<MainActivityN> {
  private final Provider<MainPresenter> presenterProvider;

  public MainActivityN_MembersInjector(Provider<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivityN> create(
      Provider<MainPresenter> presenterProvider) {
    return new MainActivityN_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivityN instance) {
    // A presenter is fetched on every call, so injecting the same activity twice replaces its
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MainActivityN instance, MainPresenter presenter) {
    // Plain field write, so the presenter field must stay non-private and reachable from this
    // package.
    instance.presenter = presenter;
  }
}
