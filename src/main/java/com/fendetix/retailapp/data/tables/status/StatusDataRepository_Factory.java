/*
 * Supplies StatusDataRepository objects through Dagger's Factory interface, building each from an
 * ApiService drawn from a Provider. create wraps the Provider in a new factory, and get resolves
 * it and passes the service to newInstance.
 */
package com.fendetix.retailapp.data.tables.status;

import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusDataRepository_Factory implements Factory<StatusDataRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public StatusDataRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StatusDataRepository get() {
    // The ApiService is requested on each call rather than held, and each call constructs a new
    // repository around it.
    return newInstance(apiServiceProvider.get());
  }

  public static StatusDataRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new StatusDataRepository_Factory(apiServiceProvider);
  }

  public static StatusDataRepository newInstance(ApiService apiService) {
    return new StatusDataRepository(apiService);
  }
}
