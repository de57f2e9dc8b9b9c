/*
 * Dagger members injector that fills AlertSettingsListFragment's presenter field from a provider.
 * injectMembers fetches from the stored provider, while the static injectPresenter accepts a
 * presenter already in hand.
 */
package com.fendetix.retailapp.presentation.alertSettingsList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertSettingsListFragment_MembersInjector implements MembersInjector<AlertSettingsListFragment> {
  private final Provider<AlertSettingsListPresenter> presenterProvider;

  public AlertSettingsListFragment_MembersInjector(
      Provider<AlertSettingsListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AlertSettingsListFragment> create(
      Provider<AlertSettingsListPresenter> presenterProvider) {
    return new AlertSettingsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AlertSettingsListFragment instance) {
    // The provider is queried on every injection; whether the same presenter comes back depends on
    // its scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AlertSettingsListFragment instance,
      AlertSettingsListPresenter presenter) {
    // A plain field assignment, so presenter cannot be private and must stay visible to this
    // package.
    instance.presenter = presenter;
  }
}
