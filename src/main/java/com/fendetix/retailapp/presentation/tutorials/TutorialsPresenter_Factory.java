/*
 * Creates TutorialsPresenter objects for Dagger, resolving the TutorialsRepository from its
 * provider at the moment get() is called rather than when the factory is built.
 */
package com.fendetix.retailapp.presentation.tutorials;

import com.fendetix.retailapp.data.TutorialsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialsPresenter_Factory implements Factory<TutorialsPresenter> {
  private final Provider<TutorialsRepository> tutorialsRepositoryProvider;

  public TutorialsPresenter_Factory(Provider<TutorialsRepository> tutorialsRepositoryProvider) {
    this.tutorialsRepositoryProvider = tutorialsRepositoryProvider;
  }

  @Override
  public TutorialsPresenter get() {
    return newInstance(tutorialsRepositoryProvider.get());
  }

  public static TutorialsPresenter_Factory create(
      Provider<TutorialsRepository> tutorialsRepositoryProvider) {
    return new TutorialsPresenter_Factory(tutorialsRepositoryProvider);
  }

  /**
   * Constructs a presenter from an already resolved repository, so callers can skip the provider;
   * each call yields a new presenter.
   */
  public static TutorialsPresenter newInstance(TutorialsRepository tutorialsRepository) {
    return new TutorialsPresenter(tutorialsRepository);
  }
}
