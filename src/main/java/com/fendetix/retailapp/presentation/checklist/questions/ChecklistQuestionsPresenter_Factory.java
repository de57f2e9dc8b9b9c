/*
 * Builds ChecklistQuestionsPresenter objects from a checklist repository and a location
 * repository. The constructor or create stores the providers, and they are resolved only inside
 * get(), which makes a new presenter on every call. newInstance builds one straight from
 * repositories that are already resolved.
 */
package com.fendetix.retailapp.presentation.checklist.questions;

import com.fendetix.retailapp.data.ChecklistRepository;
import com.fendetix.retailapp.data.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChecklistQuestionsPresenter_Factory implements Factory<ChecklistQuestionsPresenter> {
  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public ChecklistQuestionsPresenter_Factory(
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.checklistRepositoryProvider = checklistRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public ChecklistQuestionsPresenter get() {
    // The checklist repository is fetched first, then the location repository. A null provider
    // surfaces here as a NullPointerException rather than when the factory is constructed.
    return new ChecklistQuestionsPresenter(checklistRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static ChecklistQuestionsPresenter_Factory create(
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new ChecklistQuestionsPresenter_Factory(checklistRepositoryProvider, locationRepositoryProvider);
  }

  public static ChecklistQuestionsPresenter newInstance(ChecklistRepository checklistRepository,
      LocationRepository locationRepository) {
    // Uses the same positional argument order as get().
    return new ChecklistQuestionsPresenter(checklistRepository, locationRepository);
  }
}
