/*
 * Dagger members injector that sets AlertSettingsFragment's presenter field from a provider. It
 * does this either through injectMembers or through the static injectPresenter.
 */
package com.fendetix.retailapp.presentation.alertSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertSettingsFragment_MembersInjector implements MembersInjector<AlertSettingsFragment> {
  private final Provider<AlertSettingsPresenter> presenterProvider;

  public AlertSettingsFragment_MembersInjector(Provider<AlertSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AlertSettingsFragment> create(
      Provider<AlertSettingsPresenter> presenterProvider) {
    return new AlertSettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AlertSettingsFragment instance) {
    // Each call asks the provider again; whether that yields a new presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AlertSettingsFragment instance, AlertSettingsPresenter presenter) {
    // A direct field write, so presenter must stay visible to this package.
    instance.presenter = presenter;
  }
}
