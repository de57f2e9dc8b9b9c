/*
 * Fills AuthenticatorService's apiService field. injectMembers takes a value from the provider on
 * each call, while the static injectApiService assigns an already obtained ApiService directly.
 * Whether callers share one ApiService therefore depends on the provider's scope.
 */
package com.fendetix.retailapp.account;

import com.fendetix.retailapp.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticatorService_MembersInjector
  implements MembersInjector<AuthenticatorService> {
  private final Provider<ApiService> apiServiceProvider;

  public AuthenticatorService_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AuthenticatorService> create(Provider<ApiService> apiServiceProvider) {
    return new AuthenticatorService_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(AuthenticatorService instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(AuthenticatorService instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
