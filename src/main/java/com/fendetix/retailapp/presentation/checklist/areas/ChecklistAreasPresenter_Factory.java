/*
 * Builds ChecklistAreasPresenter objects for Dagger: get() resolves the stored ChecklistRepository
 * provider and constructs a presenter on each call, while newInstance builds one from a repository
 * the caller already holds.
 */
package com.fendetix.retailapp.presentation.checklist.areas;

import com.fendetix.retailapp.data.ChecklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChecklistAreasPresenter_Factory implements Factory<ChecklistAreasPresenter> {
  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  public ChecklistAreasPresenter_Factory(
      Provider<ChecklistRepository> checklistRepositoryProvider) {
    this.checklistRepositoryProvider = checklistRepositoryProvider;
  }

  @Override
  public ChecklistAreasPresenter get() {
    // This uses new every time, so no presenter is cached here; any sharing of presenters would
    // have to come from outside this class.
    return new ChecklistAreasPresenter(checklistRepositoryProvider.get());
  }

  public static ChecklistAreasPresenter_Factory create(
      Provider<ChecklistRepository> checklistRepositoryProvider) {
    return new ChecklistAreasPresenter_Factory(checklistRepositoryProvider);
  }

  public static ChecklistAreasPresenter newInstance(ChecklistRepository checklistRepository) {
    return new ChecklistAreasPresenter(checklistRepository);
  }
}
