/*
 * Fills a CategoriesKpiFragment's presenter field for Dagger: injectMembers asks the stored
 * provider for a presenter on each call and passes it to injectPresenter, which assigns the field
 * directly, so that field must stay non-private.
 */
package com.fendetix.retailapp.presentation.kpis.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesKpiFragment_MembersInjector implements MembersInjector<CategoriesKpiFragment> {
  private final Provider<CategoriesKpiPresenter> presenterProvider;

  public CategoriesKpiFragment_MembersInjector(Provider<CategoriesKpiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoriesKpiFragment> create(
      Provider<CategoriesKpiPresenter> presenterProvider) {
    return new CategoriesKpiFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategoriesKpiFragment instance) {
    // A fresh get() runs on every injection; whether it yields a new or shared presenter depends
    // on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CategoriesKpiFragment instance,
      CategoriesKpiPresenter presenter) {
    instance.presenter = presenter;
  }
}
