/*
 * Creates PerformanceRepository objects for Dagger from a single ApiService provider. get()
 * resolves the service and passes it to newInstance, which constructs a new repository on each
 * call, while create() simply wraps the constructor.
 */
package com.fendetix.retailapp.data;

import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceRepository_Factory implements Factory<PerformanceRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public PerformanceRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PerformanceRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static PerformanceRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new PerformanceRepository_Factory(apiServiceProvider);
  }

  /**
   * Lets callers supply an ApiService directly.
   */
  public static PerformanceRepository newInstance(ApiService apiService) {
    return new PerformanceRepository(apiService);
  }
}
