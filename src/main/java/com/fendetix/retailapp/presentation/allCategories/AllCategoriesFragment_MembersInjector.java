/*
 * Sets the presenter field of an AllCategoriesFragment from a Dagger provider. injectMembers asks
 * the provider for one presenter and hands it to the static injectPresenter, which writes the
 * field directly.
 */
package com.fendetix.retailapp.presentation.allCategories;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllCategoriesFragment_MembersInjector implements MembersInjector<AllCategoriesFragment> {
  private final Provider<AllCategoriesPresenter> presenterProvider;

  public AllCategoriesFragment_MembersInjector(Provider<AllCategoriesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllCategoriesFragment> create(
      Provider<AllCategoriesPresenter> presenterProvider) {
    return new AllCategoriesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AllCategoriesFragment instance) {
    // Calls get once per injection, so what the fragment receives depends on how the provider is
    // scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AllCategoriesFragment instance,
      AllCategoriesPresenter presenter) {
    instance.presenter = presenter;
  }
}
