/*
 * Gives a ForecastInputFragment its ForecastInputPresenter: injectMembers obtains one from the
 * stored provider, and injectPresenter assigns it to the fragment's presenter field.
 */
package com.fendetix.retailapp.presentation.forecast.forecastInput;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForecastInputFragment_MembersInjector implements MembersInjector<ForecastInputFragment> {
  private final Provider<ForecastInputPresenter> presenterProvider;

  public ForecastInputFragment_MembersInjector(
      Provider<ForecastInputPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForecastInputFragment> create(
      Provider<ForecastInputPresenter> presenterProvider) {
    return new ForecastInputFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForecastInputFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ForecastInputFragment instance,
      ForecastInputPresenter presenter) {
    // Writes the field directly, without a setter, so it can also be called on its own with an
    // already built presenter, skipping the provider.
    instance.presenter = presenter;
  }
}
