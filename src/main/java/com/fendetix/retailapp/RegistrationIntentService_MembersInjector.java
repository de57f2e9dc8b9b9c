/*
 * Fills RegistrationIntentService's apiService field. injectMembers takes a value from the
 * provider on each call, and the static injectApiService assigns an already obtained service
 * directly.
 */
package com.fendetix.retailapp;

import com.fendetix.retailapp.network.PushNotificationsApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationIntentService_MembersInjector
  implements MembersInjector<RegistrationIntentService> {
  private final Provider<PushNotificationsApiService> apiServiceProvider;

  public RegistrationIntentService_MembersInjector(
      Provider<PushNotificationsApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<RegistrationIntentService> create(
      Provider<PushNotificationsApiService> apiServiceProvider) {
    return new RegistrationIntentService_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(RegistrationIntentService instance) {
    // The provider is asked on every injection, so whether instances are shared depends on the
    // provider's scope.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(
      RegistrationIntentService instance, PushNotificationsApiService apiService) {
    instance.apiService = apiService;
  }
}
