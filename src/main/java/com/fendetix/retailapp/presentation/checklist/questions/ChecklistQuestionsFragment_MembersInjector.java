/*
 * Injects a ChecklistQuestionsPresenter into the presenter field of a ChecklistQuestionsFragment.
 * The injector keeps the provider and, on each injectMembers call, takes one presenter from it and
 * forwards it to the static injectPresenter.
 */
package com.fendetix.retailapp.presentation.checklist.questions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChecklistQuestionsFragment_MembersInjector implements MembersInjector<ChecklistQuestionsFragment> {
  private final Provider<ChecklistQuestionsPresenter> presenterProvider;

  public ChecklistQuestionsFragment_MembersInjector(
      Provider<ChecklistQuestionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChecklistQuestionsFragment> create(
      Provider<ChecklistQuestionsPresenter> presenterProvider) {
    return new ChecklistQuestionsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChecklistQuestionsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChecklistQuestionsFragment instance,
      ChecklistQuestionsPresenter presenter) {
    // Replaces any presenter already set; the fragment's field must be non-private for this
    // assignment to compile.
    instance.presenter = presenter;
  }
}
