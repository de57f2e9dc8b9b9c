/*
 * Produces IncidentsListPresenter objects for Dagger from a status repository and a checklist
 * repository; get resolves both stored providers and hands them to newInstance, which runs the
 * presenter constructor.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentsList;

import com.fendetix.retailapp.data.ChecklistRepository;
import com.fendetix.retailapp.data.StatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncidentsListPresenter_Factory implements Factory<IncidentsListPresenter> {
  private final Provider<StatusRepository> statusRepositoryProvider;

  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  public IncidentsListPresenter_Factory(Provider<StatusRepository> statusRepositoryProvider,
      Provider<ChecklistRepository> checklistRepositoryProvider) {
    this.statusRepositoryProvider = statusRepositoryProvider;
    this.checklistRepositoryProvider = checklistRepositoryProvider;
  }

  @Override
  public IncidentsListPresenter get() {
    // The arguments go status repository first, then checklist repository, as the constructor
    // expects; swapping the providers in create would not compile, because a Provider of one type
    // cannot stand in for a Provider of another.
    return newInstance(statusRepositoryProvider.get(), checklistRepositoryProvider.get());
  }

  public static IncidentsListPresenter_Factory create(
      Provider<StatusRepository> statusRepositoryProvider,
      Provider<ChecklistRepository> checklistRepositoryProvider) {
    return new IncidentsListPresenter_Factory(statusRepositoryProvider, checklistRepositoryProvider);
  }

  /**
   * Static, so a presenter can be built from ready repositories without any providers.
   */
  public static IncidentsListPresenter newInstance(StatusRepository statusRepository,
      ChecklistRepository checklistRepository) {
    return new IncidentsListPresenter(statusRepository, checklistRepository);
  }
}
