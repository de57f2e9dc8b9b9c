/*
 * Puts a MobileServiceClient into a BaseNotificationHandler for Dagger. injectMembers takes one
 * client from the provider per call and delegates to the static injectMobileServiceClient, which
 * assigns the field directly. That static method is also reused for NotificationHandler, which
 * declares no injected fields of its own.
 */
package com.fendetix.retailapp.pushNotifications;

import com.microsoft.windowsazure.mobileservices.MobileServiceClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseNotificationHandler_MembersInjector
    implements MembersInjector<BaseNotificationHandler> {
  private final Provider<MobileServiceClient> mobileServiceClientProvider;

  public BaseNotificationHandler_MembersInjector(
      Provider<MobileServiceClient> mobileServiceClientProvider) {
    this.mobileServiceClientProvider = mobileServiceClientProvider;
  }

  public static MembersInjector<BaseNotificationHandler> create(
      Provider<MobileServiceClient> mobileServiceClientProvider) {
    return new BaseNotificationHandler_MembersInjector(mobileServiceClientProvider);
  }

  @Override
  public void injectMembers(BaseNotificationHandler instance) {
    injectMobileServiceClient(instance, mobileServiceClientProvider.get());
  }

  public static void injectMobileServiceClient(
      BaseNotificationHandler instance, MobileServiceClient mobileServiceClient) {
    instance.mobileServiceClient = mobileServiceClient;
  }
}
