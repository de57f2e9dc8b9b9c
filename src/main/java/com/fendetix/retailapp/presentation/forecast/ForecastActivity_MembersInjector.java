/*
 * Hands a ForecastActivity its ForecastPresenter for Dagger, taking the presenter from the stored
 * provider inside injectMembers and assigning it through injectPresenter.
 */
package com.fendetix.retailapp.presentation.forecast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForecastActivity_MembersInjector implements MembersInjector<ForecastActivity> {
  private final Provider<ForecastPresenter> presenterProvider;

  public ForecastActivity_MembersInjector(Provider<ForecastPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForecastActivity> create(
      Provider<ForecastPresenter> presenterProvider) {
    return new ForecastActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForecastActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ForecastActivity instance, ForecastPresenter presenter) {
    // Direct field write, so the activity's presenter field must stay visible within this package;
    // whatever value arrives, null included, is stored unchecked.
    instance.presenter = presenter;
  }
}
