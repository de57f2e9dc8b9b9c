/*
 * Creates StatusRepository objects for Dagger from one ApiService provider. get() resolves it and
 * passes it to newInstance, which constructs a new repository per call.
 */
package com.fendetix.retailapp.data;

import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusRepository_Factory implements Factory<StatusRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public StatusRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StatusRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static StatusRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new StatusRepository_Factory(apiServiceProvider);
  }

  /**
   * Static entry point for building the repository from an existing ApiService without any
   * provider.
   */
  public static StatusRepository newInstance(ApiService apiService) {
    return new StatusRepository(apiService);
  }
}
