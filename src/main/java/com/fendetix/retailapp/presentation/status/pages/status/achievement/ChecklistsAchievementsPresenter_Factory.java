/*
 * Builds ChecklistsAchievementsPresenter instances for Dagger. The only dependency is a checklist
 * repository, held as a provider and resolved afresh on every get. create mirrors the constructor,
 * and newInstance builds a presenter from a repository the caller already holds.
 */
package com.fendetix.retailapp.presentation.status.pages.status.achievement;

import com.fendetix.retailapp.data.ChecklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChecklistsAchievementsPresenter_Factory implements Factory<ChecklistsAchievementsPresenter> {
  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  public ChecklistsAchievementsPresenter_Factory(
      Provider<ChecklistRepository> checklistRepositoryProvider) {
    this.checklistRepositoryProvider = checklistRepositoryProvider;
  }

  @Override
  public ChecklistsAchievementsPresenter get() {
    // Resolves the repository only now, not at factory construction, and builds a new presenter
    // around it.
    return newInstance(checklistRepositoryProvider.get());
  }

  public static ChecklistsAchievementsPresenter_Factory create(
      Provider<ChecklistRepository> checklistRepositoryProvider) {
    return new ChecklistsAchievementsPresenter_Factory(checklistRepositoryProvider);
  }

  public static ChecklistsAchievementsPresenter newInstance(
      ChecklistRepository checklistRepository) {
    // Each call constructs a new ChecklistsAchievementsPresenter; this method does no caching.
    return new ChecklistsAchievementsPresenter(checklistRepository);
  }
}
