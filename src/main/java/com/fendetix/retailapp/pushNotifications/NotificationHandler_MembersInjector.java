/*
 * Fills the MobileServiceClient of a NotificationHandler, the class the Azure notifications
 * manager is told to instantiate. NotificationHandler declares no fields of its own, so
 * injectMembers reuses BaseNotificationHandler_MembersInjector's static setter, with one client
 * taken from the provider per call.
 */
package com.fendetix.retailapp.pushNotifications;

import com.microsoft.windowsazure.mobileservices.MobileServiceClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationHandler_MembersInjector
    implements MembersInjector<NotificationHandler> {
  private final Provider<MobileServiceClient> mobileServiceClientProvider;

  public NotificationHandler_MembersInjector(
      Provider<MobileServiceClient> mobileServiceClientProvider) {
    this.mobileServiceClientProvider = mobileServiceClientProvider;
  }

  public static MembersInjector<NotificationHandler> create(
      Provider<MobileServiceClient> mobileServiceClientProvider) {
    return new NotificationHandler_MembersInjector(mobileServiceClientProvider);
  }

  @Override
  public void injectMembers(NotificationHandler instance) {
    BaseNotificationHandler_MembersInjector.injectMobileServiceClient(instance, mobileServiceClientProvider.get());
  }
}
