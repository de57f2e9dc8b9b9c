/*
 * Sets the presenter field of a NotificationSettingsFragment: injectMembers draws a presenter from
 * the provider given at construction or through create, then delegates the write to
 * injectPresenter.
 */
package com.fendetix.retailapp.presentation.notificationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsFragment_MembersInjector
    implements MembersInjector<NotificationSettingsFragment> {
  private final Provider<NotificationSettingsPresenter> presenterProvider;

  public NotificationSettingsFragment_MembersInjector(
      Provider<NotificationSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationSettingsFragment> create(
      Provider<NotificationSettingsPresenter> presenterProvider) {
    return new NotificationSettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Usable without a provider when the caller already holds a presenter; the plain assignment
   * needs the fragment's presenter field to stay visible to this package, so that field cannot be
   * made private.
   */
  public static void injectPresenter(NotificationSettingsFragment instance,
      NotificationSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
