/*
 * Builds a TutorialsRepository from an ApiService and a Localizer, each taken from its own
 * Provider when the repository is requested rather than when the factory is made.
 */
package com.fendetix.retailapp.data;

import com.fendetix.retailapp.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialsRepository_Factory implements Factory<TutorialsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Localizer> localizerProvider;

  public TutorialsRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Localizer> localizerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.localizerProvider = localizerProvider;
  }

  @Override
  public TutorialsRepository get() {
    // Both providers are queried on every call and a new repository is constructed each time, so
    // whether instances are shared depends on how those providers are scoped.
    return newInstance(apiServiceProvider.get(), localizerProvider.get());
  }

  public static TutorialsRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Localizer> localizerProvider) {
    return new TutorialsRepository_Factory(apiServiceProvider, localizerProvider);
  }

  /**
   * Takes ready dependencies directly, so a repository can be built without any providers.
   */
  public static TutorialsRepository newInstance(ApiService apiService, Localizer localizer) {
    return new TutorialsRepository(apiService, localizer);
  }
}
