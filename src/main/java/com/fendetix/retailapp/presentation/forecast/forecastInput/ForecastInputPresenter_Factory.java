/*
 * Produces ForecastInputPresenter objects from a single ForecastRepository provider, which is
 * stored at construction and queried only when get runs.
 */
package com.fendetix.retailapp.presentation.forecast.forecastInput;

import com.fendetix.retailapp.data.ForecastRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForecastInputPresenter_Factory implements Factory<ForecastInputPresenter> {
  private final Provider<ForecastRepository> forecastRepositoryProvider;

  public ForecastInputPresenter_Factory(Provider<ForecastRepository> forecastRepositoryProvider) {
    this.forecastRepositoryProvider = forecastRepositoryProvider;
  }

  @Override
  public ForecastInputPresenter get() {
    // Builds a new presenter per call; whether the repository inside is shared between presenters
    // depends on what the provider returns.
    return new ForecastInputPresenter(forecastRepositoryProvider.get());
  }

  public static ForecastInputPresenter_Factory create(
      Provider<ForecastRepository> forecastRepositoryProvider) {
    return new ForecastInputPresenter_Factory(forecastRepositoryProvider);
  }

  /**
   * Builds the presenter from a repository the caller already holds, with no provider involved.
   */
  public static ForecastInputPresenter newInstance(ForecastRepository forecastRepository) {
    return new ForecastInputPresenter(forecastRepository);
  }
}
