/*
 * Builds FavoritesPresenter objects from a favourites repository and a KPI data repository, each
 * drawn from its own provider. The providers are stored at construction and only queried when get
 * runs.
 */
package com.fendetix.retailapp.presentation.favorites;

import com.fendetix.retailapp.data.FavouritesRepository;
import com.fendetix.retailapp.data.KpiDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesPresenter_Factory implements Factory<FavoritesPresenter> {
  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<KpiDataRepository> kpiDataRepositoryProvider;

  public FavoritesPresenter_Factory(Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider) {
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.kpiDataRepositoryProvider = kpiDataRepositoryProvider;
  }

  public static FavoritesPresenter_Factory create(
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<KpiDataRepository> kpiDataRepositoryProvider) {
    return new FavoritesPresenter_Factory(favouritesRepositoryProvider, kpiDataRepositoryProvider);
  }

  /**
   * Calls the constructor directly instead of going through newInstance; both give the same
   * result, so a change to the presenter's constructor must be made in both places.
   */
  @Override
  public FavoritesPresenter get() {
    return new FavoritesPresenter(favouritesRepositoryProvider.get(), kpiDataRepositoryProvider.get());
  }

  /**
   * Lets callers that already hold both repositories build a presenter without any providers.
   */
  public static FavoritesPresenter newInstance(FavouritesRepository favouritesRepository,
      KpiDataRepository kpiDataRepository) {
    return new FavoritesPresenter(favouritesRepository, kpiDataRepository);
  }
}
