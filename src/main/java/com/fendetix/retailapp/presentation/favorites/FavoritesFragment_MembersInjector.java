/*
 * Sets the presenter field of an existing FavoritesFragment from a provider given at construction;
 * create wraps the constructor and injectPresenter does the bare assignment.
 */
package com.fendetix.retailapp.presentation.favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<FavoritesPresenter> presenterProvider;

  public FavoritesFragment_MembersInjector(Provider<FavoritesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<FavoritesPresenter> presenterProvider) {
    return new FavoritesFragment_MembersInjector(presenterProvider);
  }

  /**
   * Requests one presenter from the provider per call and assigns it, replacing any presenter
   * already on the fragment.
   */
  @Override
  public void injectMembers(FavoritesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FavoritesFragment instance, FavoritesPresenter presenter) {
    instance.presenter = presenter;
  }
}
