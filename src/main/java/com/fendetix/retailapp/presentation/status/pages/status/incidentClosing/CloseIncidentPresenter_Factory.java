/*
 * Creates CloseIncidentPresenter instances for Dagger from a checklist repository and a location
 * repository: both providers are stored at construction, get resolves them and newInstance calls
 * the presenter constructor with the results.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentClosing;

import com.fendetix.retailapp.data.ChecklistRepository;
import com.fendetix.retailapp.data.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseIncidentPresenter_Factory implements Factory<CloseIncidentPresenter> {
  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public CloseIncidentPresenter_Factory(Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.checklistRepositoryProvider = checklistRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public CloseIncidentPresenter get() {
    // The checklist repository comes first to match the constructor's parameter order; both
    // providers are asked again on every call, so sharing of repositories depends on the providers
    // supplied.
    return newInstance(checklistRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static CloseIncidentPresenter_Factory create(
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new CloseIncidentPresenter_Factory(checklistRepositoryProvider, locationRepositoryProvider);
  }

  public static CloseIncidentPresenter newInstance(ChecklistRepository checklistRepository,
      LocationRepository locationRepository) {
    return new CloseIncidentPresenter(checklistRepository, locationRepository);
  }
}
