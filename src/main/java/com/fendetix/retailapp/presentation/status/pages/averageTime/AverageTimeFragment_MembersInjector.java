/*
 * Fills the presenter field of an AverageTimeFragment. The stored provider is asked for one
 * presenter on each injectMembers call, and injectPresenter writes that presenter straight into
 * the field.
 */
package com.fendetix.retailapp.presentation.status.pages.averageTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AverageTimeFragment_MembersInjector implements MembersInjector<AverageTimeFragment> {
  private final Provider<AverageTimePresenter> presenterProvider;

  public AverageTimeFragment_MembersInjector(Provider<AverageTimePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AverageTimeFragment> create(
      Provider<AverageTimePresenter> presenterProvider) {
    return new AverageTimeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AverageTimeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AverageTimeFragment instance,
      AverageTimePresenter presenter) {
    // This is a direct field write, so the field must stay visible from this package, and a null
    // presenter is stored as is.
    instance.presenter = presenter;
  }
}
