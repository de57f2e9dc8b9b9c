/*
 * Injects a NotificationsPresenter into a NotificationsFragment by writing its presenter field;
 * injectMembers pulls the presenter from the stored provider, and injectPresenter does the plain
 * assignment.
 */
package com.fendetix.retailapp.presentation.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector
    implements MembersInjector<NotificationsFragment> {
  private final Provider<NotificationsPresenter> presenterProvider;

  public NotificationsFragment_MembersInjector(
      Provider<NotificationsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<NotificationsPresenter> presenterProvider) {
    return new NotificationsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // A fresh provider lookup happens on each injection, and the result is assigned as is, since
    // nothing here checks it for null.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NotificationsFragment instance,
      NotificationsPresenter presenter) {
    instance.presenter = presenter;
  }
}
