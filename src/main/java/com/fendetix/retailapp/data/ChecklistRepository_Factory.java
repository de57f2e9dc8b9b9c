/*
 * Supplies ChecklistRepository to Dagger by combining the ApiService, the AppStateRepository and
 * the RetailAppDatabase. The Providers are stored at construction and resolved only inside get(),
 * which forwards the three values to newInstance.
 */
package com.fendetix.retailapp.data;

import com.fendetix.retailapp.database.RetailAppDatabase;
import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChecklistRepository_Factory implements Factory<ChecklistRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<RetailAppDatabase> databaseProvider;

  public ChecklistRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<RetailAppDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChecklistRepository get() {
    // Resolving here rather than in the constructor defers obtaining the database and other
    // dependencies until a repository is actually requested.
    return newInstance(apiServiceProvider.get(), appStateRepositoryProvider.get(), databaseProvider.get());
  }

  public static ChecklistRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<RetailAppDatabase> databaseProvider) {
    return new ChecklistRepository_Factory(apiServiceProvider, appStateRepositoryProvider, databaseProvider);
  }

  public static ChecklistRepository newInstance(ApiService apiService,
      AppStateRepository appStateRepository, RetailAppDatabase database) {
    // The parameter order (service, app state, database) must match the ChecklistRepository
    // constructor.
    return new ChecklistRepository(apiService, appStateRepository, database);
  }
}
