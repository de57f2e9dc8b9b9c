/*
 * Builds AllCategoriesPresenter instances for Dagger. get pulls a Localizer from the held provider
 * on each call and passes it to the constructor, while newInstance takes a Localizer directly.
 */
package com.fendetix.retailapp.presentation.allCategories;

import com.fendetix.retailapp.data.Localizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllCategoriesPresenter_Factory implements Factory<AllCategoriesPresenter> {
  private final Provider<Localizer> localizerProvider;

  public AllCategoriesPresenter_Factory(Provider<Localizer> localizerProvider) {
    this.localizerProvider = localizerProvider;
  }

  @Override
  public AllCategoriesPresenter get() {
    return new AllCategoriesPresenter(localizerProvider.get());
  }

  public static AllCategoriesPresenter_Factory create(Provider<Localizer> localizerProvider) {
    return new AllCategoriesPresenter_Factory(localizerProvider);
  }

  /**
   * Skips the provider, for callers that already hold a Localizer.
   */
  public static AllCategoriesPresenter newInstance(Localizer localizer) {
    return new AllCategoriesPresenter(localizer);
  }
}
