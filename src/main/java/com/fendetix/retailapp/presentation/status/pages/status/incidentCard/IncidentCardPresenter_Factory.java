/*
 * Builds IncidentCardPresenter objects for Dagger: the factory holds a provider for each of two
 * repositories, and get resolves both and passes them to newInstance, which calls the presenter
 * constructor.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentCard;

import com.fendetix.retailapp.data.StatusRepository;
import com.fendetix.retailapp.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncidentCardPresenter_Factory implements Factory<IncidentCardPresenter> {
  private final Provider<StatusRepository> statusRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public IncidentCardPresenter_Factory(Provider<StatusRepository> statusRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.statusRepositoryProvider = statusRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IncidentCardPresenter get() {
    // The status repository is fetched before the user repository, matching the constructor's
    // parameter order; both providers are asked again on each get.
    return newInstance(statusRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static IncidentCardPresenter_Factory create(
      Provider<StatusRepository> statusRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new IncidentCardPresenter_Factory(statusRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds both repositories can build a presenter without any
   * providers.
   */
  public static IncidentCardPresenter newInstance(StatusRepository statusRepository,
      UserRepository userRepository) {
    return new IncidentCardPresenter(statusRepository, userRepository);
  }
}
