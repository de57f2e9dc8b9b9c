/*
 * Creates KpiDataRepository objects for Dagger from providers of the ApiService,
 * AppStateRepository, ProcessTimeLogger and UserRepository. The providers are stored unresolved.
 * get() resolves the four in that order and passes them to newInstance, which constructs a new
 * repository each time it runs.
 */
package com.fendetix.retailapp.data;

import com.fendetix.retailapp.network.ApiService;
import com.fendetix.retailapp.utils.ProcessTimeLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KpiDataRepository_Factory implements Factory<KpiDataRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  /**
   * ProcessTimeLogger comes from the utils package and is injected like the repositories rather
   * than built here.
   */
  private final Provider<ProcessTimeLogger> processTimeLoggerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public KpiDataRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<ProcessTimeLogger> processTimeLoggerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.processTimeLoggerProvider = processTimeLoggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public KpiDataRepository get() {
    // If any provider's get() throws, the exception propagates out of this method and later
    // providers are not consulted.
    return newInstance(apiServiceProvider.get(), appStateRepositoryProvider.get(), processTimeLoggerProvider.get(), userRepositoryProvider.get());
  }

  public static KpiDataRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<ProcessTimeLogger> processTimeLoggerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new KpiDataRepository_Factory(apiServiceProvider, appStateRepositoryProvider, processTimeLoggerProvider, userRepositoryProvider);
  }

  /**
   * The parameter order mirrors the constructor: API service, app state, logger, user repository.
   */
  public static KpiDataRepository newInstance(ApiService apiService,
      AppStateRepository appStateRepository, ProcessTimeLogger processTimeLogger,
      UserRepository userRepository) {
    return new KpiDataRepository(apiService, appStateRepository, processTimeLogger, userRepository);
  }
}
