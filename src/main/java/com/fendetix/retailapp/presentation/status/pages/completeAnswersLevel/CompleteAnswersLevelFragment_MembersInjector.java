/*
 * Gives a CompleteAnswersLevelFragment its presenter. The stored provider is asked for one
 * CompleteAnswersLevelPresenter on each injectMembers call, and injectPresenter writes it into the
 * fragment's presenter field.
 */
package com.fendetix.retailapp.presentation.status.pages.completeAnswersLevel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteAnswersLevelFragment_MembersInjector implements MembersInjector<CompleteAnswersLevelFragment> {
  private final Provider<CompleteAnswersLevelPresenter> presenterProvider;

  public CompleteAnswersLevelFragment_MembersInjector(
      Provider<CompleteAnswersLevelPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompleteAnswersLevelFragment> create(
      Provider<CompleteAnswersLevelPresenter> presenterProvider) {
    return new CompleteAnswersLevelFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompleteAnswersLevelFragment instance) {
    // Until this runs, the fragment's presenter field keeps whatever value it had before, so
    // injection has to happen before the fragment uses its presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CompleteAnswersLevelFragment instance,
      CompleteAnswersLevelPresenter presenter) {
    instance.presenter = presenter;
  }
}
