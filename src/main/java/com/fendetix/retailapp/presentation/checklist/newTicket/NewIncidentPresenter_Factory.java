/*
 * Supplies NewIncidentPresenter objects built from a ChecklistRepository and an
 * AppStateRepository; get() resolves both providers and constructs a new presenter on each call,
 * while newInstance takes both already resolved.
 */
package com.fendetix.retailapp.presentation.checklist.newTicket;

import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.ChecklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewIncidentPresenter_Factory implements Factory<NewIncidentPresenter> {
  private final Provider<ChecklistRepository> repositoryProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  public NewIncidentPresenter_Factory(Provider<ChecklistRepository> repositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
  }

  @Override
  public NewIncidentPresenter get() {
    // The checklist repository is resolved before the app state repository because Java evaluates
    // arguments left to right, and their positions must match the presenter constructor.
    return new NewIncidentPresenter(repositoryProvider.get(), appStateRepositoryProvider.get());
  }

  public static NewIncidentPresenter_Factory create(
      Provider<ChecklistRepository> repositoryProvider,
      Provider<AppStateRepository> appStateRepositoryProvider) {
    return new NewIncidentPresenter_Factory(repositoryProvider, appStateRepositoryProvider);
  }

  public static NewIncidentPresenter newInstance(ChecklistRepository repository,
      AppStateRepository appStateRepository) {
    // No provider is involved here, so the caller decides where both repositories come from.
    return new NewIncidentPresenter(repository, appStateRepository);
  }
}
