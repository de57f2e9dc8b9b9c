/*
 * Assigns a ChecklistPresenter to a ChecklistFragment's presenter field; injectMembers takes one
 * presenter from the stored provider at call time and passes it to the static injectPresenter.
 */
package com.fendetix.retailapp.presentation.checklist.checklist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChecklistFragment_MembersInjector implements MembersInjector<ChecklistFragment> {
  private final Provider<ChecklistPresenter> presenterProvider;

  public ChecklistFragment_MembersInjector(Provider<ChecklistPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChecklistFragment> create(
      Provider<ChecklistPresenter> presenterProvider) {
    return new ChecklistFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChecklistFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChecklistFragment instance, ChecklistPresenter presenter) {
    // Overwrites whatever presenter the fragment held before, and null is not rejected.
    instance.presenter = presenter;
  }
}
