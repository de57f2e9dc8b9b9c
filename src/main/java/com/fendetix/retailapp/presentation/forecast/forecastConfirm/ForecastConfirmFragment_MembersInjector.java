/*
 * Gives a ForecastConfirmFragment a ForecastConfirmationPresenter: injectMembers fetches one from
 * the provider held since construction and passes it to injectPresenter for a direct field
 * assignment.
 */
package com.fendetix.retailapp.presentation.forecast.forecastConfirm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForecastConfirmFragment_MembersInjector implements MembersInjector<ForecastConfirmFragment> {
  private final Provider<ForecastConfirmationPresenter> presenterProvider;

  public ForecastConfirmFragment_MembersInjector(
      Provider<ForecastConfirmationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForecastConfirmFragment> create(
      Provider<ForecastConfirmationPresenter> presenterProvider) {
    return new ForecastConfirmFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForecastConfirmFragment instance) {
    // The provider is called before the assignment happens, so if it throws, the fragment's
    // existing presenter field is left untouched.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ForecastConfirmFragment instance,
      ForecastConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }
}
