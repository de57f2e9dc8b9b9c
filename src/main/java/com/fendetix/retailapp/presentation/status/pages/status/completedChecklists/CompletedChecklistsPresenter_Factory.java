/*
 * Builds CompletedChecklistsPresenter instances for Dagger from a single checklist repository
 * provider. The provider is stored at construction and resolved on every get. create is a static
 * form of the constructor, and newInstance builds a presenter straight from a repository the
 * caller supplies.
 */
package com.fendetix.retailapp.presentation.status.pages.status.completedChecklists;

import com.fendetix.retailapp.data.ChecklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompletedChecklistsPresenter_Factory implements Factory<CompletedChecklistsPresenter> {
  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  public CompletedChecklistsPresenter_Factory(
      Provider<ChecklistRepository> checklistRepositoryProvider) {
    this.checklistRepositoryProvider = checklistRepositoryProvider;
  }

  @Override
  public CompletedChecklistsPresenter get() {
    // Each get fetches the repository again and wraps it in a new presenter.
    return newInstance(checklistRepositoryProvider.get());
  }

  public static CompletedChecklistsPresenter_Factory create(
      Provider<ChecklistRepository> checklistRepositoryProvider) {
    return new CompletedChecklistsPresenter_Factory(checklistRepositoryProvider);
  }

  public static CompletedChecklistsPresenter newInstance(
      ChecklistRepository checklistRepository) {
    // Constructs the presenter directly without consulting any provider or cache.
    return new CompletedChecklistsPresenter(checklistRepository);
  }
}
