/*
 * Fills the presenter field of a ChecklistAreasFragment that already exists, using Dagger's
 * MembersInjector contract: injectMembers pulls one presenter from the stored provider and hands
 * it to the static injectPresenter, which does the assignment.
 */
package com.fendetix.retailapp.presentation.checklist.areas;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChecklistAreasFragment_MembersInjector implements MembersInjector<ChecklistAreasFragment> {
  private final Provider<ChecklistAreasPresenter> presenterProvider;

  public ChecklistAreasFragment_MembersInjector(Provider<ChecklistAreasPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChecklistAreasFragment> create(
      Provider<ChecklistAreasPresenter> presenterProvider) {
    return new ChecklistAreasFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChecklistAreasFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChecklistAreasFragment instance,
      ChecklistAreasPresenter presenter) {
    // This is a plain field write with no null check, so the fragment's presenter field must be
    // visible from this package.
    instance.presenter = presenter;
  }
}
