/*
 * Supplies a CategoriesTableFragment with its presenter: injectMembers pulls one instance from the
 * stored provider per call and passes it to injectPresenter, which writes the fragment's presenter
 * field directly, so calling injectMembers again replaces the earlier presenter.
 */
package com.fendetix.retailapp.presentation.kpis.categories.table;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesTableFragment_MembersInjector implements MembersInjector<CategoriesTableFragment> {
  private final Provider<CategoriesTablePresenter> presenterProvider;

  public CategoriesTableFragment_MembersInjector(
      Provider<CategoriesTablePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoriesTableFragment> create(
      Provider<CategoriesTablePresenter> presenterProvider) {
    return new CategoriesTableFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategoriesTableFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Usable on its own to set a chosen presenter without going through the provider.
   */
  public static void injectPresenter(CategoriesTableFragment instance,
      CategoriesTablePresenter presenter) {
    instance.presenter = presenter;
  }
}
